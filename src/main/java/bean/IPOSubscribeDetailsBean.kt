package bean

class IPOSubscribeDetailsBean
