package bean

class NewsBean
