package bean;

import java.util.List;

public class LsSearchListBean {


    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 0
         * symbol : string
         * market : string
         * name : string
         * securityType :
         * instrument :
         */

        public int id;
        /**
         * The sample leaves securityType and instrument empty; securityType is still read as an
         * int.
         */
        public int securityType;
        public String symbol;
        public String market;
        public String name;
        public String instrument;
    }
}
