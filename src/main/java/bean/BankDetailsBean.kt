package bean

class BankDetailsBean
