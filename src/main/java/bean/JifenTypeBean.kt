package bean

/**
 * An action a web page asks for ("activitys:" link): type chooses the screen, symbol and market the stock.
 */
class JifenTypeBean {
    var type = 0
    var symbol: String? = null
    var market: String? = null
}
