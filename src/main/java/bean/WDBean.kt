package bean

class WDBean
