/*
 * Gson data model for a reminder response: a list of time groups, each holding a time label and
 * the reminder entries pushed for it. Field names match the JSON keys, except timeX, which
 * receives the "time" key.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuJiaTiXingBean {


    /**
     * list : [{"time":"16:00","list":[{"id":0,"market":"string","symbol":"string","name":"string","securityType":0,"securityTypeStr":"string","pushType":0,"pushTypeStr":"string","title":"string","content":"string","contentParam":"string","create_time":0,"status":0}]},{"time":"18:00","list":[{"id":0,"market":"string","symbol":"string","name":"string","securityType":0,"securityTypeStr":"string","pushType":0,"pushTypeStr":"string","title":"string","content":"string","contentParam":"string","create_time":0,"status":0}]}]
     */

    public List<ListBeanX> list;

    public static class ListBeanX {
        /**
         * time : 16:00
         * list : [{"id":0,"market":"string","symbol":"string","name":"string","securityType":0,"securityTypeStr":"string","pushType":0,"pushTypeStr":"string","title":"string","content":"string","contentParam":"string","create_time":0,"status":0}]
         */

        @SerializedName("time")
        public String timeX;
        /**
         * Reminder entries that belong to this group's time label.
         */
        public List<ListBean> list;

        public static class ListBean {
            /**
             * id : 0
             * market : string
             * symbol : string
             * name : string
             * securityType : 0
             * securityTypeStr : string
             * pushType : 0
             * pushTypeStr : string
             * title : string
             * content : string
             * contentParam : string
             * create_time : 0
             * status : 0
             * type: 0
             */

//            pushType:			    类型0=分时推送 1=盘前 2=盘后推送
//            type:			    盘后推送时间 1=16点 2=18点 （当pushType=2）时返回
            public int id;
            public String market;
            public String symbol;
            public String name;
            public int securityType;
            public int pushType;
            public String title;
            public String content;
            public String contentParam;
            public int create_time;
            public int status;
            /**
             * Gson leaves this at 0 when the server omits the key, which the note above ties to
             * pushType values other than 2.
             */
            public int type;
        }
    }
}
