package bean

/**
 * A股
 */
data class CN(val level: Int = 0) {

}
