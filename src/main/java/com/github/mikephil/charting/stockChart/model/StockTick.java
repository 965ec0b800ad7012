/*
 * Holds one point of an intraday price line as a mutable serializable bean: a time, the current
 * price kept in close, a high and several moving averages. Equality and hashing use only the time.
 * Two ticks with the same time therefore count as the same entry in sets or maps, whatever their
 * prices.
 */
package com.github.mikephil.charting.stockChart.model;

import android.graphics.Color;

import java.io.Serializable;

/**
 * 股票分时线需要的JavaBean
 *
 */

public class StockTick implements Serializable {
	private Long time = 0L;
	private int color = Color.BLACK;
	//收盘价（分时线图是 当前处于的价格）
	private double close;
	//最高价
	private double high;
	//MA
	private double ma5;
	private double ma10;
	private double ma20;
	private double ma30;
	private double ma60;

	public StockTick() {
	}

	public Long getTime() {
		return time;
	}

	public double getClose() {
		return close;
	}

	public double getMa5() {
		return ma5;
	}

	public double getMa10() {
		return ma10;
	}

	public double getMa20() {
		return ma20;
	}

	public double getMa30() {
		return ma30;
	}

	public void setClose(double close) {
		this.close = close;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	public void setMa20(double ma20) {
		this.ma20 = ma20;
	}

	public void setMa10(double ma10) {
		this.ma10 = ma10;
	}

	public double getMa60() {
		return ma60;
	}

	public double getHigh() {
		return high;
	}

	public void setMa60(double ma60) {
		this.ma60 = ma60;
	}

	public void setHigh(double high) {
		this.high = high;
	}

	public void setMa5(double ma5) {
		this.ma5 = ma5;
	}

	public void setMa30(double ma30) {
		this.ma30 = ma30;
	}

	@Override
	public boolean equals(Object o) {
		// Casts without a type check, so the argument must be a non-null StockTick; anything else
		// throws, and both ticks need a non-null time.
		StockTick tick = (StockTick)o;
		return this.getTime().equals(tick.getTime());
	}

	@Override
	public int hashCode() {
		return this.getTime().hashCode();
	}
}
