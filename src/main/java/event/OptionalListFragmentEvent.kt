package event

/**
 * Posted when the watchlist changes (edited, or a warning added): the watchlist reloads.
 */
class OptionalListFragmentEvent
