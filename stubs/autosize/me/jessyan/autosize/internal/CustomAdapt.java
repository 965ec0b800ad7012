// Stand-in for the AutoSize screen-adaptation library (not served). Adaptation is a no-op here: the
// app is laid out at the host's own density.
package me.jessyan.autosize.internal;

/** An activity's own design size for the adaptation. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
