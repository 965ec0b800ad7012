/*
 * Holds user profile data; only token comes through the constructor, so equals, hashCode and copy
 * use just the token.
 */
package bean

data class UserBean(val token: String) {

    val account = ""
    val avatar = ""
    val countryCode = ""
    val id = 0
    val level: Level = Level(CN(), HK(), US())
    val nickname = ""
    val profiles = ""
    val sex = 0
    /**
     * 是否设置交易密码
     */
    var isSetTradePass = false
    /**
     * 是否验证交易密码
     */
    var isCheckTradePass = false

    /**
     * 是否开启交易
     */
    val isOpen = false
}
