package bean

class RGZBean
