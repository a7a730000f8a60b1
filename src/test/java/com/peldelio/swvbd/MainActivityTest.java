/*
 * Robolectric tests that launch MainActivity with Intents, some carrying an "index" extra, and
 * check the WordAdapter it installs: row counts, the text of each row's five boxes, row reuse,
 * word extraction, and that every entry splits into six colon-separated parts. start, group and
 * boxes build on one another, and Start reuses start and boxes.
 */
package com.peldelio.swvbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{

    static ListView start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // MainActivity passes its ListView to setContentView, so the list is child 0 of the
        // android.R.id.content frame.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static WordAdapter group(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return (WordAdapter) start(intent.putExtra("index", index)).getAdapter();
    }

    /**
     * Reads the five boxes in a fixed order and joins them, so a whole row can be checked against
     * one string, e.g. with "|" as the separator.
     */
    static String boxes(View row, String separator) {
        int[] ids = {R.id.Word_one, R.id.Word_two, R.id.Word_three, R.id.Word_four, R.id.Word_five};
        String[] text = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            text[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
        }
        return String.join(separator, text);
    }

    @Test
    public void showsTheGroupNamedByTheIntentAndReusesRows() {
        WordAdapter adapter = group(3);
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, null);
        assertEquals("2.Borrow:\n\u09a7\u09be\u09b0|Borrowed|Borrowed|Borrows|Borrowing", boxes(row, "|"));
        // Handing the row back as convertView must return that same view, so the next check proves
        // position 0's text overwrote position 1's.
        assertSame(row, adapter.getView(0, row, null));
        assertEquals("1.Box:\n\u09ac\u0995\u09cd\u09b8|Boxed|Boxed|Boxes|Boxing", boxes(row, "|"));
    }

    @Test
    public void rowsShowTheFormsOfTheirOwnVerb() {
        int[][] rows = {{14, 5}, {16, 102}, {15, 75}, {15, 52}, {14, 15}, {16, 112}};
        String[] forms = {" Fled |Fled |Flees |Fleeing ", " Fled |Fled |Flees |Fleeing ",
            "Stuck |Stuck |Sticks| Sticking ", "Rode |Ridden |Rides| Riding",
            "Raised |Raised| Raises |Raising", "Raised |Raised| Raises |Raising"};
        for (int i = 0; i < rows.length; i++) {
            String row = boxes(group(rows[i][0]).getView(rows[i][1], null, null), "|");
            // Cuts everything up to the first "|", dropping the numbered word box and keeping the
            // four forms with their spaces, which are compared exactly.
            assertEquals(forms[i], row.substring(row.indexOf('|') + 1));
        }
    }

    @Test
    public void startsOnTheAtoZListFromTheHomeScreen() {
        ListView list = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("Abide", ((WordAdapter) list.getAdapter()).getEng(0));
    }

    @Test
    public void getEngTakesTheWordBetweenTheFirstDotAndColon() {
        WordAdapter adapter = group(3);
        assertEquals("Borrow", adapter.getEng(1));
        // A raw entry works too: the text between the first '.' and the first ':' gives "Abstain".
        assertEquals("Abstain", adapter.getEng("2.Abstain:x:Abstained:Abstained:Abstains:Abstaining"));
    }

    @Test
    public void everyEntrySplitsIntoSixParts() {
        WordAdapter adapter = group(0);
        for (int g = 0; g <= 16; g++) {
            // Sets the field directly to walk groups 0 to 16 without starting a new activity for
            // each; the loop relies on getCount and getItem following it.
            adapter.index = g;
            for (int p = 0; p < adapter.getCount(); p++) {
                String entry = (String) adapter.getItem(p);
                // Using the entry as the assertion message makes a failure show which entry broke.
                assertEquals(entry, 6, entry.split(":").length);
            }
        }
    }
}
