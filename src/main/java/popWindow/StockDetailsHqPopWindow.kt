/*
 * Attached pop-up that shows a stock's market, quote level and security type, and sends taps on
 * its rows to follow-up screens. setInfo stores the detail, registers this class as click listener
 * for three rows, and fills the views from the detail's market and from the user's stored level
 * for that market. onClick reads that stored detail. The market row opens a lazily built market
 * pop-up, and the two financing rows launch RzRqDetailsActivity with a bundle describing the
 * stock. The listeners are attached only in setInfo, so these rows react to taps only after
 * setInfo has run.
 */
package popWindow

import activity.RzRqDetailsActivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.UserStore

import bean.StockDetailsBean
import com.brarero.R

import com.lxj.xpopup.core.AttachPopupView

import utils.AppUtils
import utils.AppUtils.getString2

class StockDetailsHqPopWindow(mContext: Context) : AttachPopupView(mContext), View.OnClickListener {
    /**
     * Kept from the constructor for string lookups and for starting activities from onClick.
     */
    private val context: Context = mContext
    private var detail: StockDetailsBean.DetailBean? = null
    /**
     * Built on first access with the detail current at that moment. A later setInfo with another
     * detail does not rebuild it.
     */
    private val mStockMarketPopWindow: StockMarketPopWindow
            by lazy { StockMarketPopWindow(context, detail) }

    override fun getImplLayoutId(): Int {
        return R.layout.xpup_open_trade
    }

    override fun onClick(v: View) {
        // Ignores taps while no detail is stored. The local val copy lets the branches below read
        // a non-null detail.
        if (detail == null) return
        val detail = detail!!
        val bundle = Bundle()
        when (v.id) {
            // Only non-empty, non-mainland markets open the market window.
            R.id.rl_open_market -> if (!TextUtils.isEmpty(detail.market)
                && "SZSE" != detail.market && "SSE" != detail.market
            ) {
                e()
                mStockMarketPopWindow.n0()
            }
            R.id.ll_finance_borrow -> {
                e()
                // "type" is 0 for HKEX and 1 for every other market, including a null market.
                bundle.putInt("type", if ("HKEX" == detail.market) 0 else 1)
                bundle.putBoolean("finance", detail.isSupportFinance)
                bundle.putBoolean("short", detail.isSupportShort)
                // This branch and the loans branch build the same bundle, except that "from" is
                // "RQ" here and "RZ" there.
                bundle.putString("from", "RQ")
                bundle.putString("symbol", detail.symbol)
                bundle.putString("market", detail.market)
                bundle.putInt("securityType", detail.securityType)
                val intent2 = Intent(context, RzRqDetailsActivity::class.java)
                intent2.putExtras(bundle)
                context.startActivity(intent2)
            }
            // Reached from the row whose visibility follows isSupportFinance. The borrow row above
            // follows isSupportShort.
            R.id.ll_finance_loans -> {
                e()
                bundle.putInt("type", if ("HKEX" == detail.market) 0 else 1)
                bundle.putBoolean("finance", detail.isSupportFinance)
                bundle.putBoolean("short", detail.isSupportShort)
                bundle.putString("from", "RZ")
                bundle.putString("symbol", detail.symbol)
                bundle.putString("market", detail.market)
                bundle.putInt("securityType", detail.securityType)
                val intent3 = Intent(context, RzRqDetailsActivity::class.java)
                intent3.putExtras(bundle)
                context.startActivity(intent3)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setInfo(detail: StockDetailsBean.DetailBean) {
        // Stored first so that onClick, which the listeners below make reachable, always sees this
        // detail.
        this.detail = detail
        val llOpenMarket = findViewById<LinearLayout>(R.id.rl_open_market)
        llOpenMarket.setOnClickListener(this)
        val llBorrow = findViewById<LinearLayout>(R.id.ll_finance_loans)
        llBorrow.setOnClickListener(this)
        val llFinanceBorrow = findViewById<LinearLayout>(R.id.ll_finance_borrow)
        llFinanceBorrow.setOnClickListener(this)
        val llSecurity = findViewById<LinearLayout>(R.id.ll_security)
        val tag = findViewById<LinearLayout>(R.id.tag)
        val tiTag = findViewById<TextView>(R.id.ti_tag)
        val marketImg = findViewById<ImageView>(R.id.qlj_img)
        val markeLevelImg = findViewById<ImageView>(R.id.iv_level_img)
        val localmarkeTv = findViewById<TextView>(R.id.localmarketTv)
        val levelTv = findViewById<TextView>(R.id.levelTv)
        val secuirtyTv = findViewById<TextView>(R.id.secuirtyTv)
        // Each market has its own image, label and level lookup. A market other than US, HKEX,
        // SZSE or SSE matches no branch, so these views keep their previous content.
        if ("US" == detail.market) {
            marketImg.setImageResource(R.drawable.share_open_meiguo)
            localmarkeTv.text = getString2(
                context,
                R.string.us_text
            )
            val usLevel = UserStore.getUsLevel()
            // The US level is checked only for -1, 0 and 1. Any other value, for example 2, leaves
            // the level image and text unchanged. The HKEX and mainland branches instead fall back
            // to level1.
            if (usLevel == -1) {
                markeLevelImg.setImageResource(R.drawable.xpup_marke_level_up_2)
                levelTv.text = AppUtils.getString2(
                    context,
                    R.string.not_open_text
                )
            } else if (usLevel == 0) {
                markeLevelImg.setImageResource(R.drawable.xpup_marke_level_meiguo_po)
                levelTv.text =
                    "L0" + getString2(context, R.string.delay_text)

            } else if (usLevel == 1) {
                markeLevelImg.setImageResource(R.drawable.xpup_marke_level_meiguo_level)
                levelTv.text =
                    "L1" + getString2(context, R.string.real_time_quotes)
            }
        } else if ("HKEX" == detail.market) {
            marketImg.setImageResource(R.drawable.share_open_hongkong)
            localmarkeTv.text = AppUtils.getString2(
                context,
                R.string.hk_text
            )
            val hkLevel = UserStore.getHkLevel()
            // -1 shows the not-open state, 0 and 1 show the two level2 texts, and any other value
            // shows level1.
            if (hkLevel == -1) {
                markeLevelImg.setImageResource(R.drawable.xpup_marke_level_up_2)
                levelTv.text = AppUtils.getString2(
                    context,
                    R.string.not_open_text
                )
            } else if (hkLevel == 0) {
                markeLevelImg.setImageResource(R.drawable.xpup_marke_level_meiguo_po)
                levelTv.text = AppUtils.getString2(
                    context,
                    R.string.level2_ggmr
                )
            } else if (hkLevel == 1) {
                markeLevelImg.setImageResource(R.drawable.xpup_marke_level_meiguo_level)
                levelTv.text = AppUtils.getString2(
                    context,
                    R.string.level2_gmxr
                )
            } else {
                markeLevelImg.setImageResource(R.drawable.xpup_marke_level_2)
                levelTv.text = AppUtils.getString2(
                    context,
                    R.string.level1
                )
            }
        } else if ("SZSE" == detail.market || "SSE" == detail.market) {
            // SZSE and SSE share one branch and differ only in the tag text chosen below.
            marketImg.setImageResource(R.drawable.share_open_china)

            localmarkeTv.text = AppUtils.getString2(
                context,
                R.string.cn_text
            )
            // The tag row is visible only when tag equals 1, for example 0 or 2 hides it. Outside
            // this branch its visibility is never set.
            if (detail.tag == 1) {
                tag.visibility = View.VISIBLE
            } else {
                tag.visibility = View.GONE
            }
            // Any market reaching this else is SSE, since only SZSE and SSE enter this branch.
            if ("SZSE" == detail.market) {
                tiTag.text = getString2(context, R.string.sz_text)
            } else {
                tiTag.text = getString2(
                    context,
                    R.string.hs_text
                )
            }
            // Same level mapping as HKEX, read from the stored mainland level.
            val cnLevel = UserStore.getCnLevel()
            if (cnLevel == -1) {
                markeLevelImg.setImageResource(R.drawable.xpup_marke_level_up_2)
                levelTv.text = getString2(
                    context,
                    R.string.not_open_text
                )
            } else if (cnLevel == 0) {
                markeLevelImg.setImageResource(R.drawable.xpup_marke_level_meiguo_po)
                levelTv.text = getString2(
                    context,
                    R.string.level2_ggmr
                )
            } else if (cnLevel == 1) {
                markeLevelImg.setImageResource(R.drawable.xpup_marke_level_meiguo_level)
                levelTv.text = getString2(
                    context,
                    R.string.level2_gmxr
                )
            } else {
                markeLevelImg.setImageResource(R.drawable.xpup_marke_level_2)
                levelTv.text = getString2(
                    context,
                    R.string.level1
                )
            }
        }
        // For mainland stocks these two rows keep whatever visibility they already had.
        if ("SZSE" != detail.market && "SSE" != detail.market) {
            // Example: isSupportFinance true and isSupportShort false shows the loans row and
            // hides the borrow row.
            llBorrow.visibility =
                if (detail.isSupportFinance) View.VISIBLE else View.GONE
            llFinanceBorrow.visibility =
                if (detail.isSupportShort) View.VISIBLE else View.GONE
        }
        // Only codes 11, 12 and 13 show the security row, each with its own label. Any other code,
        // such as 0, hides it.
        when (detail.securityType) {
            11 -> {
                secuirtyTv.text = getString2(context, R.string.texted)
                llSecurity.visibility = View.VISIBLE
            }
            12 -> {
                secuirtyTv.text = getString2(context, R.string.text_science_technology)
                llSecurity.visibility = View.VISIBLE
            }
            13 -> {
                secuirtyTv.text = getString2(context, R.string.text_gem)
                llSecurity.visibility = View.VISIBLE
            }
            else -> llSecurity.visibility = View.GONE
        }
    }
}
