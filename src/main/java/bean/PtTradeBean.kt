package bean

class PtTradeBean
