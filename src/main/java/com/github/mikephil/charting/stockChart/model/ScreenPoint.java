/*
 * Holds a mutable pair of float screen coordinates, which toString prints as cx and cy.
 */
package com.github.mikephil.charting.stockChart.model;

/**
 * 圆点屏幕位置
 *
 */

public class ScreenPoint {

	public float x;
	public float y;

	@Override
	public String toString() {
		return "CirclePositionTime{" +
				"cx=" + x +
				", cy=" + y +
				'}';
	}
}
