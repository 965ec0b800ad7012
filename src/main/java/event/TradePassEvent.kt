package event

/**
 * Posted when the trade password has been set: screens waiting for it go on.
 */
class TradePassEvent
