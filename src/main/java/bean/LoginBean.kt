package bean

class LoginBean(val userinfo: UserBean? = null)
