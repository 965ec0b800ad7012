/*
 * Splits a menu list into pages of four items and shows each page as a RecyclerView grid built by
 * MenuRvAdapter. The page count is the item count divided by four, rounded up. instantiateItem
 * then slices that page's window out of the list. Item taps go to the listener set through
 * setOnMenuItemChildClickListener, which receives the tapped MenuBean's id rather than its
 * position.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import bean.MenuBean
import kotlin.math.ceil
import com.brarero.R

class MenuPagerAdapter(private val mContext: Context, private val list: MutableList<MenuBean>) : PagerAdapter() {
    interface OnMenuItemChildClickListener {
        fun onItemChildClick(mPosition: Int)
    }

    private var listener: OnMenuItemChildClickListener? = null

    override fun getCount(): Int {
        // four menu items per page
        return ceil(list.size.toDouble() / 4).toInt()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val rvContent = RecyclerView(mContext)

        // menu item layout
        val menuRvAdapter = MenuRvAdapter(R.layout.item_menu_grid,
                if ((position + 1) * 4 > list.size - 1)
                    list.subList(position * 4, list.size)
                else
                    list.subList(position * 4, (position + 1) * 4))
        // With four or more items the grid has four spans. Fewer items get one span per item, so 2
        // items give a 2-span grid that fills the row.
        rvContent.layoutManager = if (list.size > 3) GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false) else GridLayoutManager(mContext, list.size, LinearLayoutManager.VERTICAL, false)
        rvContent.adapter = menuRvAdapter

        // Here position is the item index within this page, and it shadows the page position. A
        // tap made before any listener is set is dropped.
        menuRvAdapter.setOnItemClickListener { adapter, view, position ->
            listener?.onItemChildClick(menuRvAdapter.getItem(position).id)
        }
        container.addView(rvContent)
        return rvContent
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    fun setOnMenuItemChildClickListener(onMenuItemChildClickListener: OnMenuItemChildClickListener) {
        this.listener = onMenuItemChildClickListener
    }
}
