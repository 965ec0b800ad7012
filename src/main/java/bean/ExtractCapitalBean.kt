package bean

class ExtractCapitalBean
