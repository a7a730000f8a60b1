package com.peldelio.swvbd;

import android.content.Intent;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app with Robolectric standing in for the device, as
 * "mvn -q test -Dtest=Start -Dindex=3", and prints each row the list lays out on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{

    @Test
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        String index = System.getProperty("index");
        if (index != null) {
            intent.putExtra("index", Integer.parseInt(index));
        }
        ListView list = MainActivityTest.start(intent);
        for (int r = 0; r < list.getChildCount(); r++) {
            System.out.println(MainActivityTest.boxes(list.getChildAt(r), " | ").replace('\n', ' '));
        }
    }
}
