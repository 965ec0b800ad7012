/*
 * Returns a new, empty StringBuilder on each invocation.
 */
package fragment

internal object StringBuilderFactory : Function0<StringBuilder> {
    override fun invoke(): StringBuilder = StringBuilder()
}
