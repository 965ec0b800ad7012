package bean

class WarnDetailsBean
