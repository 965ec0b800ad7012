package event

/**
 * Posted after a login stores the user; the tab shell refreshes its tabs.
 */
class LoginSuccessMessage
