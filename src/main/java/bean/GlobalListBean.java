/*
 * Two levels: each ListBeanX is a named group, and its list holds entries with a name, a gain and
 * a latest price as doubles.
 */
package bean;

import java.util.List;

/**
 * Global indices in named groups.
 */
public class GlobalListBean {
    public List<ListBeanX> list;

    public static class ListBeanX {
        public String name;
        public List<ListBean> list;

        public static class ListBean {
            public String name;
            public double gain;
            public double latestPrice;
        }
    }
}
