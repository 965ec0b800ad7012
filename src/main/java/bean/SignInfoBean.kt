package bean

class SignInfoBean
