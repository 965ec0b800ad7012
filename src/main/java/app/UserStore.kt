/*
 * Keeps the signed-in user's data in Hawk under fixed keys: the UserBean, its token, accounts,
 * option list, push intent and display flags, plus a device token that is created once. Most
 * getters read the stored UserBean again on every call and return a default when no user is
 * stored. The flag setters change a field on that bean and write the whole bean back through
 * setUserInfo. clearUserCache removes the keys it lists but leaves deviceToken in place.
 */
package app

import bean.AssetListBean
import bean.OptionalListBean
import bean.UserBean
import app.storage.Hawk
import event.PushIntentEvent
import java.util.UUID

object UserStore {
    @JvmStatic
    fun getDeviceToken(): String {
        // Created lazily: a blank stored value triggers a random UUID with its four dashes
        // removed, giving 32 hex characters. That value is saved, so later calls return the same
        // token.
        var deviceToken = Hawk.get("deviceToken", "") as String
        if (deviceToken.isBlank()) {
            deviceToken = UUID.randomUUID().toString()
            deviceToken = deviceToken.replace("-", "")
            Hawk.put("deviceToken", deviceToken)
        }
        return deviceToken
    }

    @JvmStatic
    fun setShowAmount(showAmount: Boolean) {
        val userBean: UserBean? = getUserInfo()
        // The key carries the user id, so each user keeps a separate setting: id 7 gives
        // USER_SHOW_AMOUNT7. With no user stored, the key ends in null.
        Hawk.put("USER_SHOW_AMOUNT" + userBean?.id, showAmount)
    }

    @JvmStatic
    fun isShowAmount(): Boolean {
        val userBean: UserBean? = getUserInfo()
        // Amounts are shown when nothing is stored under this key.
        return Hawk.get("USER_SHOW_AMOUNT" + userBean?.id, true) as Boolean
    }

    @JvmStatic
    fun setPushIntent(event: PushIntentEvent) {
        // A push intent is saved only while a user is stored; otherwise it is dropped.
        if (getUserInfo() != null) {
            Hawk.put("PUSH_INTENT", event)
        }
    }

    @JvmStatic
    fun getPushIntent(): PushIntentEvent {
        // When nothing is stored, a new PushIntentEvent is returned rather than null.
        return Hawk.get("PUSH_INTENT", PushIntentEvent()) as PushIntentEvent
    }

    @JvmStatic
    fun setUserInfo(userBean: UserBean?) {
        // A null argument leaves the stored user in place rather than clearing it.
        if (userBean != null) {
            Hawk.put("USER_INFO", userBean)
        }
        // The token is copied into USER_TOKEN only when it is present, so a user without a token
        // keeps the previous token.
        if (userBean != null && userBean.token != null) {
            setUserToken(userBean.token)
        }
    }

    @JvmStatic
    fun getUserInfo(): UserBean? {
        return Hawk.get("USER_INFO") as UserBean?
    }

    @JvmStatic
    fun setUserToken(str: String) {
        Hawk.put("USER_TOKEN", str)
    }

    @JvmStatic
    fun getUserToken(): String {
        // Returns an empty string when no token is stored.
        return Hawk.get("USER_TOKEN", "") as String
    }

    @JvmStatic
    fun setAccounts(accounts: List<AssetListBean.ListBean>) {
        Hawk.put("USER_ACCOUNT", accounts)
    }

    @JvmStatic
    fun getAccounts(): List<AssetListBean.ListBean>? {
        return Hawk.get("USER_ACCOUNT") as List<AssetListBean.ListBean>?
    }

    @JvmStatic
    fun getAccountName(): String {
        var userAccount = ""
        val userBean: UserBean? = getUserInfo()
        if (userBean != null) {
            userAccount = userBean.account ?: ""
        }
        return userAccount
    }

    @JvmStatic
    fun setOptionList(optionList: MutableList<OptionalListBean.ListBean>) {
        Hawk.put("USER_OPTION", optionList)
    }

    @JvmStatic
    fun getOptionList(): List<OptionalListBean.ListBean> {
        var optionList: List<OptionalListBean.ListBean>? = Hawk.get("USER_OPTION") as List<OptionalListBean.ListBean>?
        if (optionList == null) {
            // A missing list becomes a new empty ArrayList, which is not written back to Hawk.
            optionList = ArrayList()
        }
        return optionList
    }

    @JvmStatic
    fun getUsLevel(): Int {
        val userBean: UserBean? = getUserInfo()
        // The US and HK levels return -1 when the user, its level data or the value is missing,
        // whereas the CN level below defaults to 1.
        var level = -1
        if (userBean?.level?.US?.level != null) {
            level = userBean.level.US.level!!
        }
        return level
    }

    @JvmStatic
    fun getHkLevel(): Int {
        val userBean: UserBean? = getUserInfo()
        var level = -1
        if (userBean?.level?.HK?.level != null) {
            level = userBean.level.HK.level!!
        }
        return level
    }

    @JvmStatic
    fun getCnLevel(): Int {
        val userBean: UserBean? = getUserInfo()
        var level = 1
        // Only CN itself is checked, and its level is read without a further null check.
        if (userBean?.level?.CN != null) {
            level = userBean.level.CN.level
        }
        return level
    }

    @JvmStatic
    fun isOpen(): Boolean {
        val userBean: UserBean? = getUserInfo()
        // These flag getters return false when no user is stored.
        return userBean?.isOpen ?: false
    }

    @JvmStatic
    fun isTradePassSet(): Boolean {
        val userBean: UserBean? = getUserInfo()
        return userBean?.isSetTradePass ?: false
    }

    @JvmStatic
    fun isCheckTradePass(): Boolean {
        val userBean: UserBean? = getUserInfo()
        return userBean?.isCheckTradePass ?: false
    }

    @JvmStatic
    fun setTradePassSetFlag(setVerificationModeFlag: Boolean) {
        val userBean: UserBean? = getUserInfo()
        // Reads, changes and rewrites the whole bean, and nothing happens without a stored user.
        // setUserInfo also stores the bean's token again when it has one.
        if (userBean != null) {
            userBean.isSetTradePass = setVerificationModeFlag
            setUserInfo(userBean)
        }
    }


    @JvmStatic
    fun setCheckTradePass(setVerificationModeFlag: Boolean) {
        val userBean: UserBean? = getUserInfo()
        if (userBean != null) {
            userBean.isCheckTradePass = setVerificationModeFlag
            setUserInfo(userBean)
        }
    }

    @JvmStatic
    fun clearUserCache() {
        // deviceToken is not among these keys, so it survives this call.
        Hawk.delete("USER_SHOW_AMOUNT")
        Hawk.delete("PUSH_INTENT")
        Hawk.delete("USER_INFO")
        Hawk.delete("USER_TOKEN")
        Hawk.delete("USER_ACCOUNT")
        Hawk.delete("USER_OPTION")
        Hawk.delete("USER_TASK_ID")
    }

    @JvmStatic
    fun getPhone(): String {
        // Returns the account field, the same value as getAccountName, or an empty string when
        // there is none.
        return getUserInfo()?.account ?: ""
    }
}
