/*
 * A list of entries, each with a title, a description and an icon.
 */
package bean;

import java.util.List;

public class OpenAccountBean {
    public List<ListBean> list;

    public static class ListBean {
        public String title;
        public String desc;
        public String icon;
    }
}
