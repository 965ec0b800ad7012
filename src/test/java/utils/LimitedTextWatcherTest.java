/*
 * Attaches LimitedTextWatcher with 2 decimals to an EditText, types after existing text and checks
 * what the watcher keeps.
 */
package utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LimitedTextWatcherTest {

    @Test
    public void anAmountKeepsAtMostTheGivenDecimalsAndDropsWhatIsNoNumber() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.addTextChangedListener(new LimitedTextWatcher(edit, 2));

        edit.setText("12.3");
        edit.setSelection(4);
        edit.getText().append("4");
        assertEquals("12.34", edit.getText().toString());
        // A third decimal digit is removed again, leaving 12.34.
        edit.getText().append("5");
        assertEquals("12.34", edit.getText().toString());

        edit.setText("7");
        edit.setSelection(1);
        // A letter typed after a number is dropped, leaving 7.
        edit.getText().append("x");
        assertEquals("7", edit.getText().toString());
    }
}
