package bean

/**
 * Answer of confirmExchange for one currency pair: the fee terms and the remind text shown under the form.
 */
class CurrencyExchangeBean {
    var fee: FeeBean? = null
    var remind: String = ""
}
