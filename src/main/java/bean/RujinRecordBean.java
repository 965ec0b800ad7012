package bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, along with all of its nested classes.
 */
public class RujinRecordBean implements Serializable {


    /**
     * received : {"HK":{"amount":0},"CN":{"amount":0},"US":{"amount":0}}
     * list : [{"id":0,"status":0,"openNum":"string","accountName":"string","reasons":"string","chargeAmount":0,"chargeFee":0,"chargeCurrency":"string","receivedMoney":0,"action":"string","createTime":0,"updateTime":0,"chargeVoucher":"string","chargeDesc":"string"}]
     */

    public ReceivedBean received;
    public List<ListBean> list;

    /**
     * Per-market received totals. HK, CN and US each have their own class with the same single
     * amount field.
     */
    public static class ReceivedBean implements Serializable{
        /**
         * HK : {"amount":0}
         * CN : {"amount":0}
         * US : {"amount":0}
         */

        public HKBean HK;
        public CNBean CN;
        public USBean US;

        public static class HKBean implements Serializable{
            /**
             * amount : 0
             */

            public double amount;
        }

        public static class CNBean implements Serializable{
            public double amount;
        }

        public static class USBean implements Serializable{
            public double amount;
        }
    }

    public static class ListBean implements Serializable{
        /**
         * id : 0
         * status : 0
         * openNum : string
         * accountName : string
         * reasons : string
         * chargeAmount : 0
         * chargeFee : 0
         * chargeCurrency : string
         * receivedMoney : 0
         * action : string
         * createTime : 0
         * updateTime : 0
         * chargeVoucher : string
         * chargeDesc : string
         *
         * 1=待支付 2=支付成功 3=已失败 4=已打回 5=被驳回 6=确认回款 7=已申请人工退款',
         * 1参与中
         * 2审核通过
         * 3审核不通过
         */

        public int id;
        /**
         * The comment above gives two code lists; values 1 to 3 appear in both with different
         * meanings.
         */
        public int status;
        public String openNum;
        public String accountName;
        public String reasons;

        /**
         * Amounts and fees are doubles; chargeCurrency names their currency.
         */
        public double chargeAmount;
        public double chargeFee;
        public String chargeCurrency;
        public double receivedMoney;
        public String action;
        /**
         * createTime and updateTime are ints here.
         */
        public int createTime;
        public int updateTime;
        public String chargeVoucher;
        public String chargeDesc;
    }
}
