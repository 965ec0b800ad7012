/*
 * Gson model for a watchlist response. It holds a group summary with a stock count and trading
 * status per market (HK, CN, US), plus a list of securities, each with quote fields and an
 * intraday time line. The three status classes declare identical fields, so a change to one
 * market's status shape needs copying to the other two. Several keys shown as "string" in the
 * sample JSON are typed double here, and Gson accepts numbers or numeric strings for them.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionalListBean {
    /**
     * group : {"totalNum":0,"HKNum":0,"HKStatus":{"openTime":0,"closeTime":0,"status":0,"statusStr":"string"},"CNNum":0,"CNStatus":{"openTime":0,"closeTime":0,"status":0,"statusStr":"string"},"USNum":0,"USStatus":{"openTime":0,"closeTime":0,"status":0,"statusStr":"string"}}
     * list : [{"symbol":"string","market":"string","name":"string","securityType":0,"latestPrice":"string","gain":"string","id":0,"create_time":0,"precision":0,"biddingPrice":"string","biddingGain":"string","biddingAmount":"string","sort":0,"is_select":true,"isNotice":0,"marketStatus":0,"is_bh":true,"is_di":true,"is_duo":true,"timeLine":[{"time":0,"price":0,"avgPrice":0,"volume":0}],"isWarning":true,"oldPrice":0,"isSupportFinance":true,"isSupportShort":true}]
     */

    public GroupBean group;
    public List<ListBean> list;

    public static class GroupBean {
        /**
         * totalNum : 0
         * HKNum : 0
         * HKStatus : {"openTime":0,"closeTime":0,"status":0,"statusStr":"string"}
         * CNNum : 0
         * CNStatus : {"openTime":0,"closeTime":0,"status":0,"statusStr":"string"}
         * USNum : 0
         * USStatus : {"openTime":0,"closeTime":0,"status":0,"statusStr":"string"}
         */

        public int totalNum;
        /**
         * The capitalised names match the JSON keys exactly, because Gson maps by field name
         * unless SerializedName says otherwise.
         */
        public int HKNum;
        public HKStatusBean HKStatus;
        public int CNNum;
        public CNStatusBean CNStatus;
        public int USNum;
        public USStatusBean USStatus;

        public static class HKStatusBean {
            /**
             * openTime : 0
             * closeTime : 0
             * status : 0
             * statusStr : string
             */

//            status			        0未开市，1开市，2休市
            public int openTime;
            public int closeTime;
            public int status;
            public String statusStr;
        }

        /**
         * Same shape as HKStatusBean, filled from the CNStatus key.
         */
        public static class CNStatusBean {
            public int openTime;
            public int closeTime;
            public int status;
            public String statusStr;
        }

        /**
         * Same shape as HKStatusBean, filled from the USStatus key.
         */
        public static class USStatusBean {
            public int openTime;
            public int closeTime;
            public int status;
            public String statusStr;
        }
    }

    /**
     * One security in the list: its identity, quote and bidding values, flags, and intraday
     * points.
     */
    public static class ListBean {
        /**
         * symbol : string
         * market : string
         * name : string
         * securityType : 0
         * latestPrice : string
         * gain : string
         * id : 0
         * create_time : 0
         * precision : 0
         * biddingPrice : string
         * biddingGain : string
         * biddingAmount : string
         * sort : 0
         * is_select : true
         * isNotice : 0
         * marketStatus : 0
         * is_bh : true
         * is_di : true
         * is_duo : true
         * timeLine : [{"time":0,"price":0,"avgPrice":0,"volume":0}]
         * isWarning : true
         * oldPrice : 0
         * isSupportFinance : true
         * isSupportShort : true
         */

        public String symbol;
        public String market;
        public String name;
        public int securityType;
        /**
         * The sample shows a string, but this field is declared double, so Gson parses a numeric
         * string such as "12.5" into 12.5.
         */
        public double latestPrice;
        public double gain;
        public int id;
        public int create_time;
        public int precision;
        /**
         * The bidding fields follow the same double typing as latestPrice, despite "string" in the
         * sample.
         */
        public double biddingPrice;
        public double biddingGain;
        public double biddingAmount;
        public int sort;
        public boolean is_select;
        public int isNotice;
        public int marketStatus;
        public boolean is_bh;
        public boolean is_di;
        public boolean is_duo;
        public boolean isWarning;
        public double oldPrice;
        public boolean isSupportFinance;
        public boolean isSupportShort;

        /**
         * Stays null when the key is absent; otherwise it holds one entry per intraday point.
         */
        public List<TimeLineBean> timeLine;

        /**
         * One intraday point; timeX receives the JSON key "time" through SerializedName, while
         * price, avgPrice and volume match their keys directly.
         */
        public static class TimeLineBean {
            /**
             * time : 0
             * price : 0
             * avgPrice : 0
             * volume : 0
             */

            @SerializedName("time")
            public int timeX;
            public double price;
            public double avgPrice;
            public double volume;
        }
    }
}
