package bean;

/**
 * One row of the price-alert list, flattened from a day's group of GuJiaTiXingBean entries.
 * isShow marks the first row of a group.
 */
public class GuJiaNoticeBean {
    public String time;
    public int id;
    public int type;
    public String stockCode;
    public String stockType;
    public int securityType;
    public int pushType;
    public String title;
    /** Text with "%s" placeholders, filled from the "#"-joined contentParam. */
    public String content;
    public String contentParam;
    /** Seconds since the epoch. */
    public int create_time;
    public boolean isShow;
}
