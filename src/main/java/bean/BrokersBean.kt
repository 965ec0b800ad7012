package bean

class BrokersBean
