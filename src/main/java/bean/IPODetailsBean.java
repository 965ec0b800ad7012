package bean;

public class IPODetailsBean {


    /**
     * profile : {"symbol":"07968HK","market":"HK","name":"EDDA健康","name_zh":"EDDA健康","name_en":"EDDA HEALTH LTD.","status":2,"securityType":"5","profile":"主要從事開發和維護手機應用程式，包括電子醫療和健康應用程式以及應用軟體，穿戴式設備和互聯網的物聯網(“物聯網”)的健康和健康應用程序的解決方案。","greyBeginTime":"2022-03-18 18:00:00","cashBeginTime":"2022-06-17 17:00:00","cashEndTime":"2022-3-25 17:00:00","publishTime":"2022-6-2 17:00:00","ecmEndTime":"2022-06-22 17:00:00","financeEndTime":"2022-06-22 17:00:00","minAmount":"2800","lotSize":400,"isSub":0,"isGrey":1,"currency":"HKD","publishShare":0.15,"marketValue":100,"totalShare":100,"minPrice":"6.56","maxPrice":"6.56","listingTime":"2020-08-15 00:00:00","listingPrice":"0.55","sponsor":"HSBC","schedule":1}
     */

    public ProfileBean profile;

    /**
     * Time fields are kept as strings. The sample mixes zero-padded and unpadded months and days,
     * so any parsing must accept both forms.
     */
    public static class ProfileBean {
        /**
         * symbol : 07968HK
         * market : HK
         * name : EDDA健康
         * name_zh : EDDA健康
         * name_en : EDDA HEALTH LTD.
         * status : 2
         * securityType : 5
         * profile : 主要從事開發和維護手機應用程式，包括電子醫療和健康應用程式以及應用軟體，穿戴式設備和互聯網的物聯網(“物聯網”)的健康和健康應用程序的解決方案。
         * greyBeginTime : 2022-03-18 18:00:00
         * cashBeginTime : 2022-06-17 17:00:00
         * cashEndTime : 2022-3-25 17:00:00
         * publishTime : 2022-6-2 17:00:00
         * ecmEndTime : 2022-06-22 17:00:00
         * financeEndTime : 2022-06-22 17:00:00
         * minAmount : 2800
         * lotSize : 400
         * isSub : 0
         * isGrey : 1
         * currency : HKD
         * publishShare : 0.15
         * marketValue : 100
         * totalShare : 100
         * minPrice : 6.56
         * maxPrice : 6.56
         * listingTime : 2020-08-15 00:00:00
         * listingPrice : 0.55
         * sponsor : HSBC
         * schedule : 1
         */

//        status			        0待公布1暗盤2待上市 3上市
//        isGrey		            1一手可買0不可購買
//        isSub			        0=待申購 ，1 =申购暗盘中，3=已暗盘
//        schedule		            installment // 1一期 2二期
//        申购日期：从cashBeginTime（开始日期）到applyTime（截至日期）
//        暗盘交易日期：greyBeginTime
//        （当isGrey，isSub为3，且未到上市日期时）交易当天的日期：publishTime
//        （当isGrey，isSub为3，且未到上市日期时）当交易日期到publishTime当天的16:00，截至16:00：ecmEndTime（截止日期）

        public String symbol;
        public String market;
        public String name;
        public String name_zh;
        public String name_en;
        public String ecmEndTime;
        public String financeEndTime;
        public String sponsor;
        public String listingTime;
        public String listingPrice;
        /**
         * prospectus and maxFinanceMultiple do not appear in the sample; they stay null or 0 when
         * the server omits them.
         */
        public String prospectus;
        public int isGrey;
        public String profile;
        /**
         * securityType is a String here, while other beans read it as an int.
         */
        public String securityType;
        public int status;
        public int schedule;
        public String cashEndTime;
        public String currency;
        public String greyBeginTime;
        /**
         * minAmount, minPrice and maxPrice arrive as text; convert them before doing any
         * arithmetic.
         */
        public String minAmount;
        public String minPrice;
        public String maxPrice;
        public String publishTime;
        public String cashBeginTime;
        /**
         * The listed codes for isSub are 0, 1 and 3; no meaning is given for 2.
         */
        public int isSub;
        /**
         * publishShare is fractional, for example 0.15 in the sample, so it needs a double.
         */
        public double publishShare;
        public double marketValue;

        public int lotSize;
        public int maxFinanceMultiple;
        public double totalShare;
    }
}
