package bean

class HistoryFeedBackBean
