/*
 * Holds an optional, read-only userinfo that is null by default.
 */
package bean

class LoginBean(@JvmField val userinfo: UserBean? = null)
