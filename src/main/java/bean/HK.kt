package bean

/**
 * 港股
 */
data class HK(val level: Int? = 0) {

}
