package event

/**
 * Posted when an IPO subscription is placed: the IPO list and details reload.
 */
class IPOSubSuccessEvent
