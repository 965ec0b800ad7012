package event

/**
 * Posted when a withdrawal is submitted: the withdrawal screen behind the record closes.
 */
class ExtractSuccess
