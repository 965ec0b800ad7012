package bean;

/** A holding's details; RecodeBean is one of its trade records. */
public class MineCcDetailsBean {

    public static class RecodeBean {
        /** 1 = buy, any other value = sell. */
        public int direction;
        /** 1 = limit price, 2 = market price. */
        public int priceType;
        public double dealPrice;
        public int dealNum;
        /** 0 = regular session, any other value = pre/after hours. */
        public int beforeAfterDish;
        /** Seconds since the epoch. */
        public String tradeTime;
        public int dealBeforeNum;
        public double tradeFee;
        public int dealAfterNum;
    }
}
