package bean

class RzBean
