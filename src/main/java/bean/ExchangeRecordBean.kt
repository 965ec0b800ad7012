package bean

class ExchangeRecordBean
