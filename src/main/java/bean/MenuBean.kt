/*
 * Menu entry with an id, display name and resource id, all required.
 */
package bean

class MenuBean(var id: Int, var name: String, var resId: Int)
