/*
 * Plain holder of an id, key, value text and numeric gain, with every constructor parameter
 * defaulted.
 */
package bean

class KeyValueBean(var id: Int = 0,var key: String="", var value: String="",var gain: Double = 0.0)
