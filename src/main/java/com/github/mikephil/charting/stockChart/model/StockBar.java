/*
 * Holds one candlestick bar as a mutable serializable bean: time, open, high, low, close, volume,
 * amount, moving averages and change figures. Each field is set and read through plain accessors,
 * with no computation or validation. The indicator classes read only close, high and low from it
 * and build their own series, so the stored moving averages and rsv hold whatever the caller set.
 */
package com.github.mikephil.charting.stockChart.model;

import android.graphics.Color;

import java.io.Serializable;

/**
 * K线数据
 *
 */

public class StockBar implements Serializable {
	/**
	 * Boxed and set to 0 at the start, so getTime returns 0 rather than null until it is set;
	 * setTime(null) still stores null.
	 */
	private Long time = 0L;
	//开盘
	private double open;
	//最高价
	private double high;
	//最低价
	private double low;
	//收盘价
	private double close;
	//MA
	private double ma10;
	/**
	 * Like ma10, these averages are only stored; nothing here derives them from close.
	 */
	private double ma20;
	private double ma30;
	private double ma60;
	private double ma120;
	//成交量
	private double volume;
	/**
	 * Amplitude, ratio and change are stored as given, with no relation to open, high, low or
	 * close kept by this class.
	 */
	private double amplitude;
	private double ratio;
	private double change;
	//涨跌（百分比)
	private double changePct;
	//均价
	private double avgPrice;
	/**
	 * Stored only; Stochastic computes its own RSV per bar and does not write it back here.
	 */
	private double rsv;
	//成交额
	private double amount;
	private int color = Color.BLACK;

	public StockBar() {
	}

	public Long getTime() {
		return time;
	}

	public double getOpen() {
		return open;
	}

	public double getClose() {
		return close;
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

	public double getVolume() {
		return volume;
	}

	public void setRsv(double rsv) {
		this.rsv = rsv;
	}

	public void setMa30(double ma30) {
		this.ma30 = ma30;
	}

	public void setMa20(double ma20) {
		this.ma20 = ma20;
	}

	public void setClose(double close) {
		this.close = close;
	}

	public void setMa10(double ma10) {
		this.ma10 = ma10;
	}

	public void setOpen(double open) {
		this.open = open;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	public void setVolume(double volume) {
		this.volume = volume;
	}

	public double getRatio() {
		return ratio;
	}

	public double getHigh() {
		return high;
	}

	public double getLow() {
		return low;
	}

	public double getMa120() {
		return ma120;
	}

	public double getMa60() {
		return ma60;
	}

	public double getChangePct() {
		return changePct;
	}

	public double getChange() {
		return change;
	}

	public double getAvgPrice() {
		return avgPrice;
	}

	public double getRsv() {
		return rsv;
	}

	public double getAmount() {
		return amount;
	}

	public double getAmplitude() {
		return amplitude;
	}

	public void setRatio(double ratio) {
		this.ratio = ratio;
	}

	public void setHigh(double high) {
		this.high = high;
	}

	public void setLow(double low) {
		this.low = low;
	}

	public void setMa120(double ma120) {
		this.ma120 = ma120;
	}

	public void setMa60(double ma60) {
		this.ma60 = ma60;
	}

	public void setChangePct(double changePct) {
		this.changePct = changePct;
	}

	public void setChange(double change) {
		this.change = change;
	}

	public void setAvgPrice(double avgPrice) {
		this.avgPrice = avgPrice;
	}


	public void setAmplitude(double amplitude) {
		this.amplitude = amplitude;
	}


	public void setAmount(double amount) {
		this.amount = amount;
	}
}
