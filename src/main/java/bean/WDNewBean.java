package bean;

/**
 * One order-book level with the previous close its price is coloured against.
 */
public class WDNewBean {
    public double price;
    public double vol;
    public double preClose;
}
