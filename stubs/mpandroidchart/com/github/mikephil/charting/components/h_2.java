// Stand-in for the chart fork's own XAxis (components.h_2; not served): the x axis its charts make.
package com.github.mikephil.charting.components;

public class h_2 extends XAxis {
}
