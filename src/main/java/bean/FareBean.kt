package bean

class FareBean
