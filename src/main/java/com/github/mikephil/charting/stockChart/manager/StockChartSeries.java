package com.github.mikephil.charting.stockChart.manager;

import com.github.mikephil.charting.data.FenShiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart's series of ticks, read by TimeLineChart when it has no time data.
 */
public class StockChartSeries {
    private final List<FenShiBean.ListBean> dataList = new ArrayList<>();

    public List<FenShiBean.ListBean> getDataList() {
        return dataList;
    }
}
