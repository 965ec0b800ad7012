package bean

class HYBean
