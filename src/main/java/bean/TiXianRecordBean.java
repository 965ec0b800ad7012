/*
 * Gson model for a withdrawal record response: received gives an amount for each market (HK, CN,
 * US), and list holds one entry per withdrawal. Only ListBean implements Serializable; the outer
 * class and ReceivedBean do not.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class TiXianRecordBean {

    /**
     * received : {"HK":{"amount":0},"CN":{"amount":0},"US":{"amount":0}}
     * list : [{"currency":"string","drawMoney":0,"drawFee":0,"chargeFee":0,"receivedMoney":0,"status":0,"accountName":"string","drawBank":"string","action":"string","create_time":0,"reasons":"string","check_time":0,"success_time":0}]
     */

    public ReceivedBean received;
    public List<ListBean> list;

    public static class ReceivedBean {
        /**
         * HK : {"amount":0}
         * CN : {"amount":0}
         * US : {"amount":0}
         */

        public HKBean HK;
        public CNBean CN;
        public USBean US;

        public static class HKBean {
            /**
             * amount : 0
             */

            public double amount;
        }

        /**
         * Same single-field shape as HKBean, filled from the CN key.
         */
        public static class CNBean {
            public double amount;
        }

        /**
         * Same single-field shape as HKBean, filled from the US key.
         */
        public static class USBean {
            public double amount;
        }
    }

    public static class ListBean implements Serializable {
        /**
         * currency : string
         * drawMoney : 0
         * drawFee : 0
         * chargeFee : 0
         * receivedMoney : 0
         * status : 0
         * accountName : string
         * drawBank : string
         * action : string
         * create_time : 0
         * reasons : string
         * check_time : 0
         * success_time : 0
         */

        public String currency;
        public double drawMoney;
        public double drawFee;
        public double chargeFee;
        public double receivedMoney;
        public int status;
        public String accountName;
        public String drawBank;
        public String action;
        /**
         * create_time is long while check_time and success_time are int, so only create_time can
         * hold values above 2147483647.
         */
        public long create_time;
        public String reasons;
        public int check_time;
        public int success_time;
    }
}
