package bean

class SecuritiesAccountBean
