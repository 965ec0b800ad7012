package bean

/**
 * A message on the event bus; the base screens receive it and log its id.
 */
data class EventMessage(val msgId: Int)
