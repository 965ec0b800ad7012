package bean

class SplitsRecordBean
