package bean

class UploadsBean
