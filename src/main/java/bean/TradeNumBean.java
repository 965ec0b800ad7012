package bean;

/** One quantity-fraction chip: type 1 = 1/4, 2 = 1/3, 3 = 1/2, 4 = the whole position. */
public class TradeNumBean {
    public int type;
}
