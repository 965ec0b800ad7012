package bean

class UpDataVBean {
    /**
     * The version is kept as text and starts at "0".
     */
    var android: String = "0"
    var androidUpdateContent: String = ""
    var androidApkUrl: String = ""
    var isForceUpdate = 0
}
