package bean

class ListedBean
