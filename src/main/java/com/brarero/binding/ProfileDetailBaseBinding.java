/*
 * Abstract holder for a long panel of rows, exposing each row's view as a final public field that
 * a subclass constructor sets once. Of the 32 fields, 28 are TextViews and 4 are LinearLayouts:
 * layoutRowE, layoutRowF, rootLayout and layoutRowV. It carries no binding logic. The subclass
 * supplies the views in parameter order, and ViewDataBinding handles scheduling and rebinding.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the rows of the English more-data panel (jnz_moredata_en): the same rows as jnz_moredata, held in LinearLayouts.
 */
public abstract class ProfileDetailBaseBinding extends ViewDataBinding {
    public final android.widget.TextView tvRowA;
    public final android.widget.TextView tvRowB;
    public final android.widget.TextView tvRowC;
    public final android.widget.TextView tvRowD;
    public final android.widget.LinearLayout layoutRowE;
    public final android.widget.LinearLayout layoutRowF;
    public final android.widget.TextView tvRowG;
    public final android.widget.TextView tvRowH;
    public final android.widget.TextView tvRowI;
    public final android.widget.TextView tvRowJ;
    public final android.widget.TextView tvRowK;
    public final android.widget.TextView tvRowL;
    public final android.widget.TextView tvRowM;
    public final android.widget.TextView tvRowN;
    public final android.widget.TextView tvRowO;
    public final android.widget.TextView tvRowP;
    /**
     * rootLayout sits in the middle of the row sequence, between tvRowP and tvRowR, not first. A
     * subclass has to pass it in the seventeenth view position.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvRowR;
    public final android.widget.TextView tvRowS;
    public final android.widget.TextView tvRowT;
    public final android.widget.TextView tvRowU;
    /**
     * layoutRowV is the last LinearLayout in the list. Every field after it, tvRowW through
     * tvRowAf, is a TextView.
     */
    public final android.widget.LinearLayout layoutRowV;
    public final android.widget.TextView tvRowW;
    public final android.widget.TextView tvRowX;
    public final android.widget.TextView tvRowY;
    public final android.widget.TextView tvRowZ;
    public final android.widget.TextView tvRowAa;
    public final android.widget.TextView tvRowAb;
    public final android.widget.TextView tvRowAc;
    public final android.widget.TextView tvRowAd;
    public final android.widget.TextView tvRowAe;
    public final android.widget.TextView tvRowAf;

    /**
     * With 28 TextView parameters in one list, a misplaced argument still compiles and silently
     * shows a value in the wrong row. The compiler only tells TextView positions apart from the
     * four LinearLayout positions, and those four can still be swapped among themselves without
     * error.
     */
    protected ProfileDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvRowA
        , android.widget.TextView tvRowB
        , android.widget.TextView tvRowC
        , android.widget.TextView tvRowD
        , android.widget.LinearLayout layoutRowE
        , android.widget.LinearLayout layoutRowF
        , android.widget.TextView tvRowG
        , android.widget.TextView tvRowH
        , android.widget.TextView tvRowI
        , android.widget.TextView tvRowJ
        , android.widget.TextView tvRowK
        , android.widget.TextView tvRowL
        , android.widget.TextView tvRowM
        , android.widget.TextView tvRowN
        , android.widget.TextView tvRowO
        , android.widget.TextView tvRowP
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView tvRowR
        , android.widget.TextView tvRowS
        , android.widget.TextView tvRowT
        , android.widget.TextView tvRowU
        , android.widget.LinearLayout layoutRowV
        , android.widget.TextView tvRowW
        , android.widget.TextView tvRowX
        , android.widget.TextView tvRowY
        , android.widget.TextView tvRowZ
        , android.widget.TextView tvRowAa
        , android.widget.TextView tvRowAb
        , android.widget.TextView tvRowAc
        , android.widget.TextView tvRowAd
        , android.widget.TextView tvRowAe
        , android.widget.TextView tvRowAf
        ) {
        // Every field is final and set only here. A binding therefore holds exactly the views
        // passed at construction, for its whole life.
        super(_bindingComponent, _root, _localFieldCount);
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
        this.rootLayout = rootLayout;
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
