package event

/**
 * Posted after each user load, so the open-account tab refreshes its state.
 */
class KhFragmentEvent
