package bean

class CheckAssetBean
