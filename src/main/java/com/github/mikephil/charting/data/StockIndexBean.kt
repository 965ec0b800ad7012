/*
 * Empty class with an empty nested ListBeanX; neither one holds any data.
 */
package com.github.mikephil.charting.data

class StockIndexBean {
    class ListBeanX
}
