/*
 * Builds the pages of a tabbed ranking view, with one page per title. Each page is a three-column
 * grid of MarketTopBean.ListBean items. Page 0 shows list1 and every later page shows list2.
 * Tapping an item opens HYActivity, passing the item's name, key and security type, the adapter's
 * type and a plateType taken from the page index. Pages are plain Views added to and removed from
 * the container, so the View itself serves as the page key.
 */
package adapter

import activity.HYActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import bean.MarkTopBean
import utils.AppUtils
import com.brarero.R

class MarketTopPagerAdapter(val mContext: Context, private val titles: List<String>, private val list1: List<MarkTopBean.ListBean>?, private val list2: List<MarkTopBean.ListBean>?, val type: Int) : PagerAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // page layout holding the R.id.rv list
        val view = View.inflate(mContext, R.layout.market_top_page, null)
        val rv_content = view.findViewById<RecyclerView>(R.id.recyclerView_4c5)
        rv_content.layoutManager = GridLayoutManager(mContext, 3)
        // Only page 0 gets list1. Page 1 and any page beyond it all reuse list2, which may be
        // null.
        val marketTopAdapter = MarketTopAdapter(if (position == 0) list1 else list2)

        rv_content.adapter = marketTopAdapter
        marketTopAdapter.setOnItemClickListener { adapter, view, itemPosition ->
            val item = marketTopAdapter.getItem(itemPosition)
            val bundle = Bundle()
            // These extras are what HYActivity receives. The key "code" carries item.key, and the
            // page index becomes plateType, so page 0 sends 1 and page 1 sends 2.
            bundle.putString("name", item.name)
            bundle.putString("code", item.key)
            bundle.putInt("type", type)
            bundle.putInt("securityType", item.leadUp.securityType)
            // the page index decides the plate type
            bundle.putInt("plateType", position + 1)

            val intent = Intent(mContext, HYActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }

        AppUtils.setupFixedRecycler(rv_content)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // instantiateItem returns the inflated View, so a page matches only when it is that same
        // View.
        return view == o
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
