package bean

class CapitalFlowBean
