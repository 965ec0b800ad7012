package bean

/**
 * 美股
 */
data class US(val level: Int? = 0) {

}
