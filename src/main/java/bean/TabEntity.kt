package bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A CommonTabLayout tab: its title and the icons for its selected and unselected states (0 for none).
 */
class TabEntity(
    private val title: String,
    val tabSelectedIcon: Int,
    val tabUnselectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title
}
