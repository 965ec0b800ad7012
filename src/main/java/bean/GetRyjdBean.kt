package bean

class GetRyjdBean
