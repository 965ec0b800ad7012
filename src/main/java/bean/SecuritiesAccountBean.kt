package bean

/**
 * One securities account (order.v1/asset/securities): its asset card, its positions and its open
 * orders (entrust).
 */
class SecuritiesAccountBean {
    var asset: AssetBean? = null
    var positions: PositionsBean = PositionsBean()
    var entrust: EntrustListBean = EntrustListBean()

    class AssetBean {
        /** 1 = standard account, any other value a margin account */
        var assetType = 0
        var openNum = 0
        var totalAsset = 0.0
        var totalProfit = 0.0
        /** a fraction: 0.05 is 5% */
        var totalProfitRate = 0.0
        var totalMarketValue = 0.0
        var balance = 0.0
        var freezeBalance = 0.0
        var maxFinanceBalance = 0.0
        var maxFinanceMultiple = 0.0
        var unsettledInterest = 0.0
    }

    class PositionsBean {
        var list: MutableList<PositionBean> = ArrayList()
    }

    class EntrustListBean {
        var list: MutableList<EntrustBean> = ArrayList()
    }
}
