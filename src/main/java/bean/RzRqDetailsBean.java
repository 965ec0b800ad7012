/*
 * Gson model for a security detail response. detail holds the quote data and the long and short
 * rate figures for one security. list holds related entries, each with a title, an abstract and
 * content. The sample values are all 0 or "string", so they fix no units or scales for the rate
 * fields.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RzRqDetailsBean {

    /**
     * list : [{"content":"string","id":0,"num":0,"createTime":"string","question_id":0,"title":"string","abstract":"string"}]
     * detail : {"buyLongOvernightRate":0,"buyLongKeepRate":0,"shortSellOvernightRate":0,"shortSellKeepRate":0,"market":"string","symbol":"string","name":"string","securityType":0,"currency":"string","lotSize":0,"latestPrice":0,"open":0,"close":0,"chg":0,"gain":0,"high":0,"low":0,"latestTime":0,"volume":0,"amount":0,"shortSellSurplus":0,"shortSellRate":0,"buyLongRate":0,"shortSellFeeRate":0,"name_en":"string"}
     */

    public DetailBean detail;
    public List<ListBean> list;

    public static class DetailBean {
        /**
         * buyLongOvernightRate : 0
         * buyLongKeepRate : 0
         * shortSellOvernightRate : 0
         * shortSellKeepRate : 0
         * market : string
         * symbol : string
         * name : string
         * securityType : 0
         * currency : string
         * lotSize : 0
         * latestPrice : 0
         * open : 0
         * close : 0
         * chg : 0
         * gain : 0
         * high : 0
         * low : 0
         * latestTime : 0
         * volume : 0
         * amount : 0
         * shortSellSurplus : 0
         * shortSellRate : 0
         * buyLongRate : 0
         * shortSellFeeRate : 0
         * name_en : string
         */

        public double buyLongOvernightRate;
        public double buyLongKeepRate;
        public double shortSellOvernightRate;
        public double shortSellKeepRate;
        public String market;
        public String symbol;
        public String name;
        public int securityType;
        public String currency;
        public int lotSize;
        public double latestPrice;
        public double open;
        public double close;
        public double chg;
        public double gain;
        public double high;
        public double low;
        /**
         * Declared double; whole-number time values stay exact in a double up to 2^53.
         */
        public double latestTime;
        public double volume;
        public double amount;
        public double shortSellSurplus;
        public double shortSellRate;
        public double buyLongRate;
        public double shortSellFeeRate;
        public String name_en;
    }

    /**
     * One related entry; createTime is read as text, matching the sample's "string".
     */
    public static class ListBean {
        /**
         * content : string
         * id : 0
         * num : 0
         * createTime : string
         * question_id : 0
         * title : string
         * abstract : string
         */

        public String content;
        public int id;
        public int num;
        public String createTime;
        public int question_id;
        public String title;
        /**
         * abstract is a Java keyword, so the field is named abstractX and mapped back to the JSON
         * key "abstract".
         */
        @SerializedName("abstract")
        public String abstractX;
    }
}
