package com.peldelio.swvbd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Launcher screen: one list showing the group named by the Intent's "index" extra, 0 to 16. From
 * the home screen there is no extra, so group 0, the whole A to Z list, is shown.
 */
public class MainActivity extends Activity
{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new WordAdapter(this, getIntent().getIntExtra("index", 0)));
        setContentView(list);
    }
}
