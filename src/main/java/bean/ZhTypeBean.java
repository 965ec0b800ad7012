package bean;

import java.util.List;

public class ZhTypeBean {

    /**
     * list : [{"backPic":"string","name":"string","desc":"string","statusStr":"string","type":0,"status":0}]
     */

    public List<ListBean> list;

    public static class ListBean {
        /**
         * backPic : string
         * name : string
         * desc : string
         * statusStr : string
         * type : 0
         * status : 0
         */

        public String backPic;
        public String name;
        public String desc;
        /**
         * statusStr carries display text alongside the numeric status.
         */
        public String statusStr;
        public int type;
        public int status;
    }
}
