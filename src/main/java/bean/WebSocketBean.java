package bean;

/**
 * One parsed frame of the quote socket: a flat object whose type is Q (quote), T (trade tick) or O (order book),
 * with the quote fields of that kind. latestTime is in seconds, as text. The order-book levels are read from the
 * frame's own JSON object, only the first level's volumes from here.
 */
public class WebSocketBean {
    public String type;
    public String symbol;
    public String market;
    public String securityType;
    public double latestPrice;
    public double close;
    public double volume;
    public double amount;
    public String latestTime;
    /** B or S for a trade tick. */
    public String direction;
    public double askVol1;
    public double bidVol1;
    /** US pre- and after-market quote; biddingTime is in seconds, 0 when there is none. */
    public double biddingPrice;
    public double biddingChg;
    public double biddingGain;
    public double biddingHigh;
    public double biddingLow;
    public double biddingVolume;
    public double biddingAmount;
    public long biddingTime;
}
