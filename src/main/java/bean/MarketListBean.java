package bean;

import java.util.List;

public class MarketListBean {


    public List<ListBean> list;

    /**
     * The sample gives no values, so field types come from the declarations alone.
     */
    public static class ListBean {
        /**
         * symbol :
         * market :
         * name :
         * securityType :
         * precision :
         * latestPrice :
         * pe :
         * pb :
         * dividend :
         * chg :
         * gain :
         * amount :
         * volume :
         * turnover :
         * amplitude :
         * totalShares :
         * marketValue :
         */

        public String symbol;
        public String market;
        public String name;
        public int securityType;
        /**
         * precision and securityType are the only ints; every other numeric field is a double.
         */
        public int precision;
        public double latestPrice;
        public double pe;
        public double pb;
        public double dividend;
        public double chg;
        public double gain;
        public double amount;
        public double volume;
        public double turnover;
        public double amplitude;
        public double totalShares;
        public double marketValue;
        /** Today's net capital inflow (money flowing in less money flowing out). */
        public double netInflow;
        /** Share of the stock held through Stock Connect (a fraction). */
        public double holdingRatio;
    }
}
