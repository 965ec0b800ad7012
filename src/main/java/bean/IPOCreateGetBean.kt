package bean

/**
 * What the IPO subscription screen loads: the offer's detail.
 */
class IPOCreateGetBean {

    class DetailBean {
        /** One financing level: the multiple of the cash put in. */
        class FinanceConfigBean {
            var financeMultiple: Int = 0
        }
    }
}
