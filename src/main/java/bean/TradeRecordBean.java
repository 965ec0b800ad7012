package bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only ListBean is Serializable; the wrapper is not.
 */
public class TradeRecordBean {


    /**
     * assetType : 0
     * list : [{"id":0,"symbol":"string","market":"string","name":"string","securityType":0,"priceType":0,"tradePrice":"string","tradeNum":0,"tradeFinance":0,"dealPrice":"string","dealNum":0,"dealAfterNum":0,"dealFee":0,"dealAfterFinance":0,"status":0,"currency":"string","tradeTime":"string","dealTime":"string","direction":0,"expireType":0,"expireDate":"string","tradeType":0,"restNum":0}]
     */

    public int assetType;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        /**
         * id : 0
         * symbol : string
         * market : string
         * name : string
         * securityType : 0
         * priceType : 0
         * tradePrice : string
         * tradeNum : 0
         * tradeFinance : 0
         * dealPrice : string
         * dealNum : 0
         * dealAfterNum : 0
         * dealFee : 0
         * dealAfterFinance : 0
         * status : 0
         * currency : string
         * tradeTime : string
         * dealTime : string
         * direction : 0
         * expireType : 0
         * expireDate : string
         * tradeType : 0
         * restNum : 0
         */

//        priceType:  -1市价 1限价
//        status:     1=待成交 2=送单成功 3=部成 4=全成 5=部撤 6=已撤 7=盘中废单，8=盘后废单 9=废单10=申购15=委托 已报 16=委托 部成 17=委托 已成
//         20=委托 部撤 21=委托 已撤 23=委托 待报 24=等待收市价 25=已作废
//        direction:  1买入 2卖出
//        expiryType: 0非即时 1即时 2当日 3次日


        public int id;
        public String symbol;
        public String market;
        public String name;
        public int securityType;
        public int priceType;
        /**
         * Prices arrive as text, while quantities and amounts are doubles.
         */
        public String tradePrice;
        public double tradeNum;
        /**
         * The explicit 0 matches the default for a double field.
         */
        public double tradeFinance=0;
        public String dealPrice;
        public double dealNum;
        public double dealAfterNum;
        public double dealFee;
        public double dealAfterFinance;
        /**
         * The listed codes skip 11 to 14, 18, 19 and 22.
         */
        public int status;
        public String currency;
        public String tradeTime;
        public String dealTime;
        public int direction;
        /**
         * isFinance, isMargin, reason and isSys are not in the sample.
         */
        public int isFinance;
        public int isMargin;
        /**
         * The code list above calls this expiryType; the field name is expireType.
         */
        public int expireType;
        public String expireDate;
        public int tradeType;
        public double restNum;
        public String reason;
        public int isSys;
    }
}
