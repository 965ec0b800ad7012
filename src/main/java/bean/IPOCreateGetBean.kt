package bean

class IPOCreateGetBean
