/*
 * Returns a new, empty ArrayList of Int on each invocation.
 */
package fragment

internal object IntListFactory : Function0<ArrayList<Int>> {
    override fun invoke(): ArrayList<Int> = ArrayList()
}
