/*
 * Holds direct, typed references to the views of one detail-style layout, so callers can reach
 * each row without looking views up. The class is abstract and its constructor is protected, so
 * only a subclass can build it. That subclass passes every view in once, and each reference is
 * final after construction. Most rows are TextViews, with three RelativeLayout rows (E, F, V) and
 * one LinearLayout row (Q) among them.
 */
package com.brarero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Fields are public and final, so code holding the binding reads views straight off it, and no
 * view can be swapped out after construction.
 */
public abstract class DetailBinding2 extends ViewDataBinding {
    public final TextView tvRowA;

    public final TextView tvRowB;

    public final TextView tvRowC;

    public final TextView tvRowD;

    public final RelativeLayout layoutRowE;

    public final RelativeLayout layoutRowF;

    public final TextView tvRowG;

    public final TextView tvRowH;

    public final TextView tvRowI;

    public final TextView tvRowJ;

    public final TextView tvRowK;

    public final TextView tvRowL;

    public final TextView tvRowM;

    public final TextView tvRowN;

    public final TextView tvRowO;

    public final TextView tvRowP;

    public final LinearLayout layoutRowQ;

    public final TextView tvRowR;

    public final TextView tvRowS;

    public final TextView tvRowT;

    public final TextView tvRowU;

    public final RelativeLayout layoutRowV;

    public final TextView tvRowW;

    public final TextView tvRowX;

    public final TextView tvRowY;

    public final TextView tvRowZ;

    public final TextView tvRowAa;

    public final TextView tvRowAb;

    public final TextView tvRowAc;

    public final TextView tvRowAd;

    public final TextView tvRowAe;

    public final TextView tvRowAf;

    /**
     * Each argument is assigned to the field of the same name purely by position. A subclass must
     * pass views in exactly this order: swapping two TextView arguments would still compile but
     * wire each field to the other's view.
     */
    protected DetailBinding2(Object bindingComponent, View view, int localFieldCount, TextView tvRowA, TextView tvRowB,
                             TextView tvRowC, TextView tvRowD, RelativeLayout layoutRowE,
                             RelativeLayout layoutRowF, TextView tvRowG, TextView tvRowH,
                             TextView tvRowI, TextView tvRowJ, TextView tvRowK,
                             TextView tvRowL, TextView tvRowM, TextView tvRowN, TextView tvRowO,
                             TextView tvRowP, LinearLayout layoutRowQ, TextView tvRowR,
                             TextView tvRowS, TextView tvRowT, TextView tvRowU,
                             RelativeLayout layoutRowV, TextView tvRowW, TextView tvRowX,
                             TextView tvRowY, TextView tvRowZ, TextView tvRowAa,
                             TextView tvRowAb, TextView tvRowAc, TextView tvRowAd,
                             TextView tvRowAe, TextView tvRowAf) {
        // localFieldCount is handed to ViewDataBinding unchanged, where it sizes the slots used to
        // track observed fields.
        super(bindingComponent, view, localFieldCount);
        this.tvRowA = tvRowA;
        this.tvRowB = tvRowB;
        this.tvRowC = tvRowC;
        this.tvRowD = tvRowD;
        this.layoutRowE = layoutRowE;
        this.layoutRowF = layoutRowF;
        this.tvRowG = tvRowG;
        this.tvRowH = tvRowH;
        this.tvRowI = tvRowI;
        this.tvRowJ = tvRowJ;
        this.tvRowK = tvRowK;
        this.tvRowL = tvRowL;
        this.tvRowM = tvRowM;
        this.tvRowN = tvRowN;
        this.tvRowO = tvRowO;
        this.tvRowP = tvRowP;
        this.layoutRowQ = layoutRowQ;
        this.tvRowR = tvRowR;
        this.tvRowS = tvRowS;
        this.tvRowT = tvRowT;
        this.tvRowU = tvRowU;
        this.layoutRowV = layoutRowV;
        this.tvRowW = tvRowW;
        this.tvRowX = tvRowX;
        this.tvRowY = tvRowY;
        this.tvRowZ = tvRowZ;
        this.tvRowAa = tvRowAa;
        this.tvRowAb = tvRowAb;
        this.tvRowAc = tvRowAc;
        this.tvRowAd = tvRowAd;
        this.tvRowAe = tvRowAe;
        this.tvRowAf = tvRowAf;
    }
}
