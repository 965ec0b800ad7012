/*
 * Serializable Gson model for a list of funding methods, plus a remind text. Each method carries a
 * type label, an icon, an assetStatus and a bank-card section split into mainland, HK and other
 * bank lists. Every nested class also implements Serializable, as Java serialization requires of
 * each object it reaches.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class RjBean implements Serializable  {


    /**
     * list : [{"type":"相对自由打入","icon":"string","assetStatus":0,"bankcard":{"mainland":[{"id":0,"bankIcon":"string","type":0,"bankName":"string","paymentDesc":"string"}],"HK":[{"id":0,"bankIcon":"string","type":0,"bankName":"string","paymentDesc":"string"}],"other":[{"id":0,"bankIcon":"string","type":0,"bankName":"string","paymentDesc":"string"}]}}]
     * remind : string
     */

    public String remind;
    public List<ListBean> list;

    public static class ListBean  implements Serializable {
        /**
         * type : 相对自由打入
         * icon : string
         * assetStatus : 0
         * bankcard : {"mainland":[{"id":0,"bankIcon":"string","type":0,"bankName":"string","paymentDesc":"string"}],"HK":[{"id":0,"bankIcon":"string","type":0,"bankName":"string","paymentDesc":"string"}],"other":[{"id":0,"bankIcon":"string","type":0,"bankName":"string","paymentDesc":"string"}]}
         */

//        分组显示可出金银行类别
//        1,
//        内地银行种类， 如果返回为空数组则不显示内地银行卡
//2
//        香港银行种类，如果返回为空数组则不显示香港银行卡
//3
//        其他银行种类，如果返回为空数组则不显示其他银行卡

        public String type;
        public String icon;
        public int assetStatus;
        /**
         * Groups the available banks into three lists keyed by region, as the note above
         * describes.
         */
        public BankcardBean bankcard;

        public static class BankcardBean  implements Serializable{
            /**
             * A missing key leaves this list null rather than empty, so null and empty both need
             * handling where the note's empty-means-hidden rule is applied.
             */
            public List<Bean> mainland;
            public List<Bean> HK;
            public List<Bean> other;

            /**
             * One bank entry, shared by all three region lists, with type telling which region it
             * belongs to.
             */
            public static class Bean  implements Serializable {
                /**
                 * id : 0
                 * bankIcon : string
                 * type : 0
                 * bankName : string
                 * paymentDesc : string
                 */

//                0 内地银行卡
//                1 香港银行卡
//                2 其他银行卡



                public int id;
                public String bankIcon;
                public int type;
                public String bankName;
                public String paymentDesc;
            }
        }
    }
}
