/*
 * Abstract binding that holds the included head binding, a PDFView and a CoolIndicator, each
 * assigned once by the constructor in argument order.
 */
package com.brarero.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import views.CoolIndicator;

public abstract class PdfBinding extends ViewDataBinding {
    @NonNull
    public final BaseHeadBinding baseHead;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final CoolIndicator indicator;
    /**
     * Each argument has a distinct type, so a misordered call fails to compile.
     */
    protected PdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseHeadBinding baseHead, PDFView pdfView, CoolIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHead = baseHead;
        this.pdfView = pdfView;
        this.indicator = indicator;
    }
}
