/*
 * Computes per-item offsets for a grid RecyclerView so that every column keeps the same width
 * while items stay a fixed distance apart, optionally with the same distance around the outer
 * edge.
 */
package utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * @param spanCount   number of grids per row
     * @param spacing     spacing between items
     * @param includeEdge is there an empty space around the edge
     */
    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childPosition = parent.getChildAdapterPosition(view);
        // Assumes each item fills exactly one cell, so the column follows from the adapter
        // position alone.
        int column = childPosition % spanCount;

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns get left and right values of
            // (30,10), (20,20) and (10,30), so each cell loses 40 and every gap, edges included,
            // is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (childPosition < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same values give (0,20), (10,10) and (20,0): inner gaps of 30 with no outer
            // space, and each cell loses 20.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap, so the first row touches the top edge.
            if (childPosition >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
