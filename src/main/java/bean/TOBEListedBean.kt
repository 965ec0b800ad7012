package bean

class TOBEListedBean
