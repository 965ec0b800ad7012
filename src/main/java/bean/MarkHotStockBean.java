package bean;

import java.util.List;

public class MarkHotStockBean {

    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 1
         * symbol : AAPL
         * market : US
         * name : 苹果公司
         * securityType : 1
         * latestPrice : 0
         * gain : 0
         * title : 标题 [甲骨文]看起来极不稳定。
         * desc : 描述[甲骨文]看起来极不稳定。
         * precision : 2
         * create_time : 1661148849
         */

        public int id;
        public String symbol;
        public String market;
        public String name;
        public int securityType;
        /**
         * Prices and gain are doubles; precision is carried separately as an int.
         */
        public double latestPrice;
        public double gain;
        public String title;
        public String desc;
        public int precision;
        /**
         * create_time is a long here, while several other beans use int for the same key.
         */
        public long create_time;
    }
}
