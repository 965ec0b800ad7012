package event

/**
 * Posted when the loaded user has an opened account: the trade tab replaces the open-account tab.
 */
class KhSuccess
