package bean

class LoginBean
