package bean

class CurrencyExchangeBean
