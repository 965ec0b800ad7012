package bean;

/**
 * A trading-session choice: type 1 or the other session, and whether it is the selected one.
 */
public class PriceTypeBean {
    public int type;
    public boolean isSelete;
}
