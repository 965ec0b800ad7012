/*
 * One list of trade rows. Each row names the stock (name, market, symbol, securityType) and the
 * account, and gives its direction, dealt quantity, profit and profit rate.
 */
package bean;

import java.util.List;

/**
 * Users' trades.
 */
public class Jybean {
    public List<ListBean> list;

    public static class ListBean {
        public String name;
        public String accountName;
        /** 1 buy, otherwise sell. */
        public int direction;
        public double dealNum;
        public double profit;
        public double profitRate;
        /** Seconds since the epoch. */
        public long create_time;
        public String market;
        public String symbol;
        public int securityType;
    }
}
