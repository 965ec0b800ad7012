package bean

class RqBean
