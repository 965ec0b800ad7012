/*
 * Holds a list of warrant quotes; each ListBean keeps prices and dates as strings, and only
 * securityType and gain are numeric.
 */
package bean

class WarrantsDataBean {
    /**
     * securityType : 2
     * market : OTC
     * symbol : BULL/S&P500
     * name : 标准普尔500多买证
     * latestPrice : 3.37
     * chg : -0.48
     * volume : 0
     * amount : 0
     * exercisePrice : 3550.00
     * strikePrice1 : 3332.38
     * strikePrice2 : 4067.90
     * callPrice : 2078.00
     * maturityDate : 2016-11-11
     * underlyingSymbol : .SP500
     */
    var list: MutableList<ListBean> = ArrayList()

    /**
     * One quote entry; every field has a default, so the no-arg constructor works.
     */
    class ListBean {
        var securityType = 0
        var market: String = ""
        var symbol: String = ""
        var name: String = ""
        // Only nullable field here, so readers must handle null latestPrice.
        var latestPrice: String? = ""
        var chg: String = ""
        var volume: String = ""
        var amount: String = ""
        var strikePrice1: String = ""
        var strikePrice2: String = ""
        var callPrice: String = ""
        var maturityDate: String = ""
        var underlyingSymbol: String = ""
        var exercisePrice: String = ""
        var gain = 0.0
    }
}
