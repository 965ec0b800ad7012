package activity

import java.text.NumberFormat

/**
 * Supplies a lambda that calls NumberFormat.getInstance for the default locale when invoked.
 */
val numberFormatFactory = { NumberFormat.getInstance() }
