/*
 * Checks NewRv's table: a sideways drag on it must move the header's scrolling part and the
 * scrollView block of every row by the same amount, stopping at the widest offset. The three-row
 * adapter builds rows whose only child carries R.id.scrollView, and each bind resets that block to
 * 0, so any later offset comes from the table. drag replays a touch gesture; assertScrolled draws
 * once and then reads each scroll offset.
 */
package views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewRvTest {

    @Test
    public void aSidewaysDragScrollsTheHeaderAndEveryRowTogetherButNotPastTheLastColumn() {
        Context context = RuntimeEnvironment.getApplication();
        NewRv table = new NewRv(context);
        table.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(context);
                LinearLayout block = new LinearLayout(context);
                // assertScrolled reads each row's offset from the view with this id.
                block.setId(R.id.scrollView);
                row.addView(block, new LinearLayout.LayoutParams(280, 40));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                holder.itemView.findViewById(R.id.scrollView).scrollTo(0, 0);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // 400 px wide: the name column takes 120, seven 90 px columns need 630, so 350 stay hidden.
        table.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 400, 600);

        // The finger goes to 300, then 270, then 170; the test expects an offset of 100, so the
        // first 30 px only starts the drag and the next 100 px scroll.
        drag(table, 300, 270, 170);
        assertScrolled(table, 100);
        // Adding the 1,170 px from 270 to -900 to the 100 already scrolled passes the end, so the
        // offset stops at 350.
        drag(table, 300, 270, -900);
        assertScrolled(table, 350);
    }

    private static void drag(View view, float... xs) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            // All events share one down time, 1 ms apart, and stay at y 100 so the gesture is
            // purely sideways; the first event is the press.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i, action, xs[i], 100, 0));
        }
        // The release lands where the last move ended, so it adds no distance.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + xs.length, MotionEvent.ACTION_UP, xs[xs.length - 1], 100, 0));
    }

    private static void assertScrolled(NewRv table, int x) {
        // Draws once into a 400 x 600 bitmap before reading offsets, so the checks see the state
        // after a drawing pass.
        table.draw(new Canvas(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)));
        ViewGroup header = (ViewGroup) table.getChildAt(0);
        // Child 0 is the header, whose second child is the part that scrolls; child 1 is the row
        // list.
        assertEquals(x, header.getChildAt(1).getScrollX());
        RecyclerView list = (RecyclerView) table.getChildAt(1);
        // 600 px holds all three 40 px rows, so every row is checked.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(x, list.getChildAt(i).findViewById(R.id.scrollView).getScrollX());
        }
    }
}
