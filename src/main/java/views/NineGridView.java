/*
 * Holds a tappable grid of pictures. setAdapter fills the grid with cells from getImageView and
 * has Glide load each picture into its cell. onMeasure picks the column count and the cell size
 * from the child count, and keeps them in fields that onLayout reads to place each child, so a
 * layout pass relies on the measure before it. The cell cache is kept across adapters. A cell's
 * click handler reads the listener and the adapter at tap time, so it always reports against the
 * current ones.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures of a comment in a grid of three columns with gridSpacing between cells. A
 * lone picture is shown larger instead: singleImageSize wide at most, singleImageRatio (width to
 * height) its shape. A tap on a picture goes to the OnItemClickListener with its position.
 */
public class NineGridView extends ViewGroup {

    /**
     * Only the first nine pictures get cells, but the listener is still handed the whole picture
     * list.
     */
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    public interface OnItemClickListener {
        void onItemClick(Context context, NineGridView view, int position, List<Object> imageInfo, ImageView imageView);
    }

    /** The pictures (URLs or other models Glide loads) a grid shows. */
    public static class NineGridAdapter {
        private final Context context;
        private final List<Object> imageInfo;

        public NineGridAdapter(Context context, List<?> imageInfo) {
            this.context = context;
            // The list is copied, so later changes to the caller's list change neither the cells
            // nor what the listener receives.
            this.imageInfo = new ArrayList<>(imageInfo);
        }
    }

    /**
     * Grows on demand and never shrinks, so each cell and its click handler is created once and
     * reused by later adapters.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private NineGridAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private int gridSpacing;
    private float singleImageRatio = 1f;
    private int singleImageSize;
    /**
     * cellWidth, cellHeight and columns are written by onMeasure and read by onLayout.
     */
    private int cellWidth;
    private int cellHeight;
    private int columns;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // For example, 12 pictures give 9 cells. With an empty list the grid has no children and
        // measures to its padding only.
        int count = Math.min(adapter.imageInfo.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            ImageView imageView = getImageView(i);
            Glide.with(adapter.context).load(adapter.imageInfo.get(i)).centerCrop().into(imageView);
            addView(imageView);
        }
        requestLayout();
    }

    /** The cell showing the picture at position. */
    public ImageView getImageView(int position) {
        // Creates every missing cell up to position. Each cell captures its own index, which
        // matches the index of the picture it shows in imageInfo.
        while (imageViews.size() <= position) {
            int index = imageViews.size();
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getContext(), this, index, adapter.imageInfo, (ImageView) v);
                }
            });
            imageViews.add(imageView);
        }
        return imageViews.get(position);
    }

    public void setGridSpacing(int spacing) {
        gridSpacing = spacing;
    }

    public void setSingleImageRatio(float ratio) {
        singleImageRatio = ratio;
    }

    public void setSingleImageSize(int size) {
        singleImageSize = size;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        if (count == 1) {
            columns = 1;
            // A singleImageSize of 0 or less lets a lone picture take the whole width. For
            // example, with 600 available, size 400 and ratio 0.5, the cell is 400 wide and 800
            // tall.
            cellWidth = singleImageSize > 0 ? Math.min(singleImageSize, available) : available;
            cellHeight = (int) (cellWidth / singleImageRatio);
        } else {
            columns = COLUMNS;
            // Three equal cells share the width left after two gaps. For example, 600 available
            // with spacing 12 gives (600 - 24) / 3 = 192.
            cellWidth = (available - gridSpacing * (COLUMNS - 1)) / COLUMNS;
            cellHeight = cellWidth;
        }
        // The row count rounds up: 5 pictures make (5 + 2) / 3 = 2 rows.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // A partial row still counts all three columns, so two pictures measure as 192 * 3 + 24 =
        // 600 wide in the example above.
        int width = count == 0 ? 0 : cellWidth * columns + gridSpacing * (columns - 1);
        int height = rows == 0 ? 0 : cellHeight * rows + gridSpacing * (rows - 1);
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cell i sits at column i % columns and row i / columns. For example, i = 4 goes to
            // column 1, row 1, which is 204 in and 204 down in the example above.
            int left = getPaddingLeft() + (i % columns) * (cellWidth + gridSpacing);
            int top = getPaddingTop() + (i / columns) * (cellHeight + gridSpacing);
            child.layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
