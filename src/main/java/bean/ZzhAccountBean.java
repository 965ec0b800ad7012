/*
 * Holds holdings rows as plain public fields; the list has no initializer, so it stays null until
 * filled. costPrice is text, while the other figures are doubles.
 */
package bean;

import java.util.List;

/**
 * A sub-account's holdings.
 */
public class ZzhAccountBean {
    public List<ListBean> list;

    public static class ListBean {
        public String symbol;
        public String market;
        public String name;
        public double latestPrice;
        public int precision;
        public String costPrice;
        public double ableNum;
        public double totalNum;
        public double profit;
        public double marketValue;
        /** False masks profit and market value. */
        public boolean isShow = true;
    }
}
