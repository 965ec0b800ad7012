package event

/**
 * Posted to open (true, after a login) or close (false, on a 401) the quote socket.
 */
class WebSocketEvent(val isConnect: Boolean)
