/*
 * Carries one chart event: an int kind fixed at construction plus free-form status, value and
 * payload.
 */
package com.github.mikephil.charting.stockChart.event;

public class ChartEvent {
    public int kind;
    public String status = "unset";
    public Object value = null;
    public Object payload;

    public ChartEvent(int kind) {
        this.kind = kind;
    }
}
