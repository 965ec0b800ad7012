package bean

class MessageRemindBean
