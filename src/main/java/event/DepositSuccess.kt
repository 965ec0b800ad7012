package event

/**
 * Posted once a deposit is submitted: the bank and deposit screens behind it close.
 */
class DepositSuccess
