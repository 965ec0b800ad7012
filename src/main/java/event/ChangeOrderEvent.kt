package event

/**
 * Posted when an IPO subscription order is changed or withdrawn: the IPO lists and details reload.
 */
class ChangeOrderEvent
