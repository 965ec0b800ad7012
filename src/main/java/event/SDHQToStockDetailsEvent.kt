package event

/**
 * Posted each time the deep-quote (SDHQ) screen has loaded its list, for the stock details screen.
 */
class SDHQToStockDetailsEvent
