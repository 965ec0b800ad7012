/*
 * Mutable account entry with status, name, market and a selection flag.
 */
package bean

class AccountBean {
    var status = 0
    var name = ""
    var openNum = ""
    var market = ""
    var isSelect = false
}
