/*
 * The IPO subscription screen's data comes in three nullable parts. detail holds the offer's price
 * range, lot size, fees, cash deadline and financing levels. user has no fields, and sys holds a
 * notice text. Prices and minimum amount arrive as text, while fees and the published share count
 * are numbers.
 */
package bean

/**
 * What the IPO subscription screen loads: the offer's detail.
 */
class IPOCreateGetBean {
    var detail: DetailBean? = null
    var user: UserBean? = null
    var sys: SysBean? = null

    class UserBean

    class SysBean {
        var notice: String? = null
    }

    class DetailBean {
        var name: String? = null
        var symbol: String? = null
        var market: String? = null
        var prospectus: String? = null
        var isPayFee = 0
        var isFinance = 0
        var maxFinanceMultiple = 0
        var minPrice: String? = null
        var maxPrice: String? = null
        var minAmount: String? = null
        var publishShare = 0.0
        var lotSize = 0
        /** Epoch seconds. */
        var cashEndTime: String = "0"
        /**
         * Kept as text like cashEndTime, with "0" until it is set.
         */
        var listingTime: String = "0"
        var cashSubFee = 0.0
        var governmentFee = 0.0
        var priceGear: MutableList<PriceGearBean>? = null
        var financeConfig: MutableList<FinanceConfigBean>? = null

        /** One financing level: the multiple of the cash put in. */
        class FinanceConfigBean {
            var financeMultiple: Int = 0
            var financeFee: Double = 0.0
            var interestRate: Double = 0.0
        }
    }
}
