// Stand-in for the AutoSize screen-adaptation library (not served). Adaptation is a no-op here: the
// app is laid out at the host's own density.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}
