/*
 * Builds a CommonDialog from the pop_def layout with only toIpo registered as a click id and shows
 * it. It then checks that a click on a view outside that list never reaches the listener, while a
 * click on toIpo reports its id.
 */
package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;

import com.brarero.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void onlyTheNamedViewsReachTheListener() {
        List<Integer> clicked = new ArrayList<>();
        CommonDialog.Dialog2 dialog = CommonDialog.builder(RuntimeEnvironment.getApplication(), android.R.style.Theme_Dialog)
                .setLayout(R.layout.pop_def)
                .setClickIds(new int[]{R.id.toIpo})
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setClickListener(v -> clicked.add(v.getId()))
                .build();
        dialog.showDialog();
        assertTrue(dialog.getDialog().isShowing());

        // close is in the layout but not among the click ids, so its click adds nothing.
        dialog.<View>findViewById(R.id.close).performClick();
        assertTrue(clicked.isEmpty());
        dialog.<View>findViewById(R.id.toIpo).performClick();
        // Exactly one entry means the listener ran once, with toIpo's id.
        assertEquals(List.of(R.id.toIpo), clicked);
    }
}
