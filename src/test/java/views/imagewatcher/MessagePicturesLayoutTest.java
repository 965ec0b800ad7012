/*
 * Checks that twelve pictures put a count of those left over on the layout's last child, a
 * TextView. Twelve urls with "+ 3" means nine are shown, so child 8, the ninth cell, must be
 * visible.
 */
package views.imagewatcher;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brarero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagePicturesLayoutTest {

    @Test
    public void morePicturesThanFitShowPlusTheRestOnTheLastCell() {
        // The layout comes from a real screen's XML rather than from code, so it carries the
        // attributes that XML sets.
        View screen = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.a_capitalrecorddetails, null);
        MessagePicturesLayout pictures = screen.findViewById(R.id.mainLayout);
        // Measuring and laying out at 300 by 300 before set gives the layout a size when the urls
        // arrive.
        pictures.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pictures.layout(0, 0, 300, 300);
        List<String> urls = new ArrayList<>();
        // These urls point at no files; the test checks only how many there are.
        for (int i = 0; i < 12; i++) urls.add("file:///none/" + i + ".png");

        pictures.set(urls);

        TextView overflow = (TextView) pictures.getChildAt(pictures.getChildCount() - 1);
        assertEquals(View.VISIBLE, overflow.getVisibility());
        assertEquals("+ 3", overflow.getText().toString());
        assertEquals(View.VISIBLE, pictures.getChildAt(8).getVisibility());
    }
}
