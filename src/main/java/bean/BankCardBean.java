package bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every nested type it holds must be too; ListBean is.
 */
public class BankCardBean implements Serializable  {

    /**
     * bankAccount : 0
     * list : [{"id":0,"bankArea":0,"bankName":"string","account":0,"bankCodeHide":"string","bankIcon":"string","bankCode":"string","cardCode":"string","bankAccount":"string","address":"string","swiftCode":"string","create_time":0,"status":0}]
     */

    public String bankAccount;
    public List<ListBean> list;

    public static class ListBean  implements Serializable {
        /**
         * id : 0
         * bankArea : 0
         * bankName : string
         * account : 0
         * bankCodeHide : string
         * bankIcon : string
         * bankCode : string
         * cardCode : string
         * bankAccount : string
         * address : string
         * swiftCode : string
         * create_time : 0
         * status : 0
         */

//        0 内地银行卡
//        1 香港银行卡


        public int id;
        public int bankArea;
        public String bankName;
        /**
         * account is an int, so it cannot carry values beyond 2147483647.
         */
        public int account;
        public String bankCodeHide;
        public String bankIcon;
        public String bankCode;
        public String cardCode;
        public String bankAccount;
        public String address;
        public String swiftCode;
        /**
         * create_time is an int here, while some other beans use long for the same key.
         */
        public int create_time;
        public int status;
        //0参与中
//        1审核通过
//        2:审核不通过
    }
}
