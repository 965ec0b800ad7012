// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts, not served on Maven Central): a view
// that keeps its data and draws its lines plainly, each scaled to fill the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public abstract class Chart<T> extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    abstract LineData lines();

    @Override
    protected void onDraw(Canvas canvas) {
        LineData lines = data == null ? null : lines();
        if (lines == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : lines.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX(), y = set.getEntryForIndex(i).getY();
                if (Float.isNaN(y)) continue;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
            }
        }
        float sx = getWidth() / Math.max(maxX - minX, 1e-6f), sy = getHeight() / Math.max(maxY - minY, 1e-6f);
        for (LineDataSet set : lines.getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 1; i < set.getEntryCount(); i++) {
                float x0 = set.getEntryForIndex(i - 1).getX(), y0 = set.getEntryForIndex(i - 1).getY();
                float x1 = set.getEntryForIndex(i).getX(), y1 = set.getEntryForIndex(i).getY();
                if (Float.isNaN(y0) || Float.isNaN(y1)) continue;
                canvas.drawLine((x0 - minX) * sx, getHeight() - (y0 - minY) * sy, (x1 - minX) * sx, getHeight() - (y1 - minY) * sy, paint);
            }
        }
    }
}
