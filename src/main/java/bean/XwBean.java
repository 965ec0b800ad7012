/*
 * Gson model for a news article list; each entry has a date, author, title, url and numeric
 * create_time.
 */
package bean;

import java.util.List;

public class XwBean {

    /**
     * list : [{"article_date":"string","article_auth":"string","article_title":"string","url":"string","create_time":0}]
     */

    public List<ListBean> list;

    public static class ListBean {
        /**
         * article_date : string
         * article_auth : string
         * article_title : string
         * url : string
         * create_time : 0
         */

        public String article_date;
        public String article_auth;
        public String article_title;
        public String url;
        /**
         * Declared long, so values beyond the int range are read without overflow.
         */
        public long create_time;
    }
}
