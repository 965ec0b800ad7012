package bean

/**
 * 用户
 */
data class User(
    val commission: Double)
