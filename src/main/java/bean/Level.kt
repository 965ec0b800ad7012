/*
 * Immutable data class whose equals, hashCode and copy come from its three properties.
 */
package bean

data class Level(
    val CN: CN,
    val HK: HK,
    val US: US
)
