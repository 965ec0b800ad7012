package bean

class SearchStockBean
