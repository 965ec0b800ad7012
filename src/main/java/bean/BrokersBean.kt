package bean

/**
 * The HK brokers: each broker's id with its name in English, simplified and traditional Chinese.
 */
class BrokersBean {
    @JvmField var list: MutableList<Broker>? = null

    class Broker {
        @JvmField var brokerId: String = ""
        @JvmField var nameEn: String = ""
        @JvmField var nameZh: String = ""
        @JvmField var nameTc: String = ""
    }
}
