/*
 * Checks with Robolectric that the table switches between its rows and its empty line. showEmpty
 * hides child 1 and shows child 2, and setting an adapter afterwards turns both back.
 */
package views;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WarrantsRvTest {

    @Test
    public void anEmptyPageShowsTheEmptyLineUntilAnAdapterIsSetAgain() {
        WarrantsRv table = new WarrantsRv(RuntimeEnvironment.getApplication());
        // Both children are fetched by position before any call, so the test depends on the rows
        // sitting at index 1 and the empty line at index 2.
        View rows = table.getChildAt(1);
        View empty = table.getChildAt(2);

        table.showEmpty();
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());

        table.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // One item gives the adapter content, the case in which the rows are expected to
                // show again.
                return 1;
            }
        });
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }
}
