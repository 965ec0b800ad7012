package bean

/** Company profile; BonusBean.ListBean is one dividend announcement. */
class GsjkBean {
    class BonusBean {
        class ListBean {
            // notice_date is a date text starting with the year, e.g. "2023-04-28".
            var notice_date: String = ""
            var bonus_scheme: String? = null
            var bonus_date: String? = null
        }
    }
}
