package bean

class SubscirbeRecordBean
