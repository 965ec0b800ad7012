package bean

class MarkTopBean
