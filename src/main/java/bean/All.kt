/*
 * Holds a single commission amount as a Double.
 */
package bean

data class All(val commission: Double)
