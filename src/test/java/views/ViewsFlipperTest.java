/*
 * Runs ViewsFlipper in a started activity with two 300 x 40 rows in a 300 x 40 frame, so exactly
 * one row is fully visible at a time. After startFlipping, each FLIP_INTERVAL of main-looper time
 * must show the next row, and from the last row it goes back to the first. firstRow lets the
 * looper and a layout pass settle before asking the layout manager which row fills the frame.
 */
package views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class ViewsFlipperTest {

    @Test
    public void flipsToTheNextRowEveryIntervalAndWrapsToTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewsFlipper flipper = new ViewsFlipper(activity);
        // Sets the flipper as the activity's content, sized 300 x 40, so it sits in a window.
        activity.setContentView(flipper, new ViewGroup.LayoutParams(300, 40));
        flipper.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(300, 40));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        flipper.setOrientation(1);
        flipper.startFlipping();

        assertEquals(0, firstRow(flipper));
        // Moves the main looper's clock forward by one interval, which runs the flip scheduled for
        // then.
        ShadowLooper.idleMainLooper(ViewsFlipper.FLIP_INTERVAL, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, firstRow(flipper));
        ShadowLooper.idleMainLooper(ViewsFlipper.FLIP_INTERVAL, java.util.concurrent.TimeUnit.MILLISECONDS);
        // From row 1, the last of two, the next flip wraps back to row 0.
        assertEquals(0, firstRow(flipper));
    }

    private static int firstRow(ViewsFlipper flipper) {
        // Runs tasks already due before measuring, so a flip's scroll has been applied.
        ShadowLooper.idleMainLooper();
        flipper.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        flipper.layout(0, 0, 300, 40);
        // With one 40 px row in a 40 px frame, the first completely visible position is the row
        // now shown.
        return ((LinearLayoutManager) flipper.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }
}
