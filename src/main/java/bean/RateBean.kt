package bean

class RateBean
