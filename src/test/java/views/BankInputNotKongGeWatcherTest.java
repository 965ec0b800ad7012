/*
 * Attaches BankInputNotKongGeWatcher to a field with groups of 4 and a limit of 24, and checks the
 * text after each whole replacement.
 */
package views;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BankInputNotKongGeWatcherTest {

    @Test
    public void digitsAreGroupedByFourTypedSpacesDroppedAndCutAtTheLimit() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new BankInputNotKongGeWatcher(field, 4, 24));

        // Nine digits with a typed space become groups of 4, 4 and 1.
        field.setText("62 2202123");
        assertEquals("6222 0212 3", field.getText().toString());

        // Of 28 digits only the first 24 stay, so the limit counts digits, not the spaces added.
        field.setText("1234567890123456789012345678");
        assertEquals("1234 5678 9012 3456 7890 1234", field.getText().toString());
    }
}
