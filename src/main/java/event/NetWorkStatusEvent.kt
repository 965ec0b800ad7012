package event

/**
 * The network state: status 1 when the connection is back.
 */
class NetWorkStatusEvent(val status: Int)
