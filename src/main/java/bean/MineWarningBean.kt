package bean

class MineWarningBean
