package bean

class StockIndexSingleBean
