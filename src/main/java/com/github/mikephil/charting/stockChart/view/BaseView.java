/*
 * Base layout for the stock chart views. It holds shared display settings: price precision,
 * whether the hp view is hidden, an anti-aliased Paint and a highlight listener. It also runs a
 * pulse animation on a child view. startScaleAnimation grows the view to double size, and when
 * that set ends ScaleEndListener plays a shrink set that it stores in restoreSet. cancelAnimations
 * stops whichever of the two sets has been built.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.github.mikephil.charting.stockChart.manager.StockChartSeries;
import com.github.mikephil.charting.stockChart.j.c_2;

public class BaseView extends LinearLayout {
    /**
     * Package-private so ScaleEndListener can create and restart it; it stays null until the first
     * grow animation ends.
     */
    AnimationSet restoreSet;
    public int precision;
    public boolean hpHidden;
    public Paint paint;
    private AnimationSet scaleSet;
    public HighlightValueSelectedListener highlightListener;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hpHidden = false;
        // Three decimal places until a subclass calls setPrecision, which FiveDayView does on each
        // non-empty data set.
        precision = 3;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    // Scales the view up; ScaleEndListener scales it back down when this ends.
    public void startScaleAnimation(View view) {
        int pivotType = Animation.RELATIVE_TO_SELF;
        // The set is built only once, and the end listener is attached only here, so the listener
        // keeps the view passed on this first call.
        if (scaleSet == null) {
            scaleSet = new AnimationSet(true);
            scaleSet.addAnimation(new ScaleAnimation(1, 2f, 1, 2f, pivotType, 0.5f, pivotType, 0.5f));
            scaleSet.setDuration(1000);
            scaleSet.setInterpolator(new AccelerateInterpolator());
            // fillAfter keeps the view at double size after the grow ends, until the shrink set
            // takes over.
            scaleSet.setFillAfter(true);
            view.startAnimation(scaleSet);
            scaleSet.setAnimationListener(new ScaleEndListener(this, view));
        } else {

            // Cancelling before starting again restarts the pulse from its beginning on a repeated
            // call.
            scaleSet.cancel();
            view.startAnimation(scaleSet);
        }
    }

    public void cancelAnimations() {
        // The null checks allow this before any animation has been built.
        if (scaleSet != null) {
            scaleSet.cancel();
        }
        if (restoreSet != null) {
            restoreSet.cancel();
        }
    }

    public void setHighlightValueSelectedListener(HighlightValueSelectedListener highlightValueSelectedListener) {
        this.highlightListener = highlightValueSelectedListener;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }


    public interface HighlightValueSelectedListener {
        void onSeriesSelected(StockChartSeries series, int seriesIndex, boolean isLongClick);

        void onDataSelected(c_2 stockData, int xIndex, boolean isLongClick);
    }
}
