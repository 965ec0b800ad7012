package bean

class StockDetailsBean
