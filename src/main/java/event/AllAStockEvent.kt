package event

/**
 * Posted from the all-A-share screen's menu: type 1 shows gain, 2 capital flow, 3 holdings.
 */
class AllAStockEvent {
    @JvmField
    var type = 0
}
