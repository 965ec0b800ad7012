package bean

class SdhqBean
