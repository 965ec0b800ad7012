/*
 * Each invoke returns a new KeyValueAdapter built with a null argument.
 */
package views

import adapter.KeyValueAdapter

internal object AdapterFactory : Function0<KeyValueAdapter> {
    override fun invoke(): KeyValueAdapter = KeyValueAdapter(null)
}
