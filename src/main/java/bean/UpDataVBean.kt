/*
 * Mutable holder for Android update fields, all with default values.
 */
package bean

class UpDataVBean {
    var Android: String = "0"
    var AndroidUpdateContent: String = ""
    var AndroidApkUrl: String = ""
    var isForceUpdate = 0
}
