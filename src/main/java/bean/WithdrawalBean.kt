package bean

class WithdrawalBean
