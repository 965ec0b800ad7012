/*
 * Enumerates three label kinds as plain constants with no attached data.
 */
package com.github.mikephil.charting.stockChart.enums;

public enum LabelType {

    TIME_HOUR,
    TIME_DATE,
    DATE_HOUR
}
