/*
 * Supplies a lambda that builds a CangAdapter with null data whenever invoked.
 */
package activity

import adapter.CangAdapter

val cangAdapterFactory = { CangAdapter(null) }
