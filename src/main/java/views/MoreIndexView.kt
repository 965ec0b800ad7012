/*
 * Shows a quote's extra figures as a three-column grid of label and value cells that can be
 * expanded or collapsed. bindDetail chooses the rows from the security type, the exact language
 * tag, the market code (type 1 only) and the expand flag. It hands the new list to the adapter and
 * records where the volume and amount rows ended up. Tapping any cell rebinds the stored detail
 * with the flag flipped, so expanding or collapsing rebuilds the whole list rather than inserting
 * rows. Between binds, updateAmount and updateVolume patch only those recorded rows in place, and
 * they do nothing until a bind has placed the matching row.
 */
package views

import adapter.KeyValueAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.LanguageSettings
import bean.KeyValueBean
import bean.StockDetailsBean
import com.brarero.R
import utils.AppUtils.formatAmountShort
import utils.AppUtils.formatDecimals
import utils.AppUtils.formatThreeDecimals
import utils.AppUtils.formatTwoDecimals
import utils.AppUtils.getString

/**
 * A vertical LinearLayout that inflates its grid layout into itself while it is being constructed.
 * JvmOverloads produces both the one-argument and the two-argument constructors, so the view can
 * be created from code or from XML with attributes.
 */
class MoreIndexView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
        LinearLayout(context, attributeSet) {

    /**
     * The last bean passed to bindDetail, held by reference rather than copied. The click toggle
     * rebinds from it, and the update methods write the new amount and volume into it, so the
     * caller's object changes too. It stays null until the first bind, and until then taps on the
     * grid do nothing.
     */
    private var detail: StockDetailsBean.DetailBean? = null

    /**
     * The expand state used by the most recent bind, which the click handler inverts. Assigning it
     * from outside rebuilds nothing. It only changes the value the next click flips from, and the
     * next bindDetail call overwrites it.
     */
    var showMore = false

    /**
     * Although lazy, this is first read in init, so it exists from construction. It starts with no
     * data until bindDetail supplies a list through setNewInstance.
     */
    private val valueAdapter by lazy {
        KeyValueAdapter(null)
    }

    /**
     * Adapter positions of the rows tagged with R.id.tv_volume and R.id.tv_amount in the current
     * list, or -1 when the list has no such row. Both are recomputed on every bind, and the update
     * methods use -1 to mean "skip".
     */
    private var volumeIndex = -1
    private var amountIndex = -1

    /**
     * This is created only when the bind step finds no child at index 1. Creating it inserts the
     * ImageView as this layout's first child, which moves every existing child down one position.
     * Because the delegate is lazy, the insertion happens at most once per view.
     */
    private val arrow: View by lazy { ImageView(context).apply {
        setImageResource(R.drawable.me_more_s)
        addView(this, 0)
    } }

    /**
     * Runs once per instance and leaves a ready grid with an empty adapter; no rows appear until
     * bindDetail is called.
     */
    init {
        orientation = VERTICAL
        // Inflating with attachToRoot true makes the layout's views children of this view, and the
        // RecyclerView is then looked up under that parent. Change animations are switched off
        // afterwards, so the notifyItemChanged calls from live updates redraw a cell in place
        // instead of cross-fading it. The cast holds for RecyclerView's default animator.
        val mSelfRecyclerView = LayoutInflater.from(context).inflate(R.layout.layout_more_index, this, true)
                .findViewById<RecyclerView>(R.id.mSelfRecyclerView)
        (mSelfRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The rows fill the grid three per line in list order. For example, the six English base
        // rows of a type 1 quote take two lines, and a 17-row list takes six lines with two cells
        // in the last.
        mSelfRecyclerView.layoutManager = GridLayoutManager(context, 3)
        mSelfRecyclerView.adapter = valueAdapter
        // A click on any cell, whatever its position, rebuilds the list from the stored detail
        // with the expand flag inverted. It is the only place that calls bindDetail from inside
        // this view.
        valueAdapter.setOnItemClickListener { _, _, _ ->
            detail?.let { bindDetail(it, !showMore) }
        }
    }

    /**
     * Rebuilds every row for the given quote and replaces the adapter's data. It stores both
     * arguments for the click toggle and the update methods, and it recomputes the live-update
     * positions. Calling it again with the same arguments gives the same rows.
     */
    fun bindDetail(detail: StockDetailsBean.DetailBean, showMore: Boolean) {
        this.detail = detail
        this.showMore = showMore
        // The list is new on every call, so nothing from the previous bind carries over, including
        // any value the update methods patched into the old rows.
        val indexList = arrayListOf<KeyValueBean>()
        // This is an exact string match, so only the tag "en" selects the English row orders. Any
        // other tag, including a regional form, takes the non-English lists.
        val isEn = "en" == LanguageSettings.getLanguageTag()
        // A securityType not matched below adds no rows. The adapter then gets an empty list, both
        // live-update positions stay -1, and no background change follows.
        when (detail.securityType) {
            // Type 1 always gets its base rows and then, depending on the market and the expand
            // flag, an expanded block appended after them.
            1 -> {
                if (isEn) {
                    // In the English order the amount row is first and the volume row is fourth,
                    // so a bind here gives amountIndex 0 and volumeIndex 3.
                    indexList.add(KeyValueBean(R.id.tv_amount, getString(context, R.string.s_cje), formatAmountShort(context, detail.amount)))
                    // The fourth argument passes the signed difference low minus close along with
                    // the row. For example, low 9.8 and close 10.0 give -0.2, and equal values
                    // give 0.0.
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zd1), formatDecimals(detail.low, detail.precision), detail.low - detail.close))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zs), formatDecimals(detail.close, detail.precision)))
                    indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zsz), formatAmountShort(context, detail.marketValue)))
                    // A P/E of exactly 0.0 is shown as "--" instead of a formatted zero. The same
                    // zero check recurs for most optional ratios and prices below.
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_sylttm), if (detail.peTtm == 0.0) "--" else formatTwoDecimals(detail.peTtm)))
                } else {
                    // The non-English base has only three rows and no volume row, so while
                    // collapsed volumeIndex stays -1 and updateVolume is ignored. The expanded
                    // blocks add the volume row.
                    indexList.add(KeyValueBean(R.id.tv_amount, getString(context, R.string.s_cje), formatAmountShort(context, detail.amount)))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zsz), formatAmountShort(context, detail.marketValue)))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_sylttm), if (detail.peTtm == 0.0) "--" else formatTwoDecimals(detail.peTtm)))
                }
                // Only an exact "SZSE" or "SSE" enters this branch; any other market reaches the
                // US or fallback branches below.
                if ("SZSE" == detail.market || "SSE" == detail.market) {
                    // The market is read once here and compared against the two codes that the
                    // outer condition already limited it to.
                    val market = detail.market
                    if (market == "SZSE") {
                        // A collapsed SZSE quote adds nothing after the base rows.
                        if (showMore) {
                            if (isEn) {
                                // The ratio is multiplied by 100 and given a percent sign, so a
                                // turnover of 0.0123 becomes 1.23 before formatting. Turnover has
                                // no zero check, so 0.0 is formatted like any other value.
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_hsl), formatTwoDecimals(detail.turnover * 100) + "%"))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_zgb), formatAmountShort(context, detail.totalShares)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_sylj), if (detail.peStatic == 0.0) "--" else formatTwoDecimals(detail.peStatic)))
                                // Prices such as the 52-week high use the quote's own precision,
                                // while the P/E and P/B rows use the fixed two-decimal formatter.
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_zzg), if (detail.high52w == 0.0) "--" else formatDecimals(detail.high52w, detail.precision)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_ltgb), formatAmountShort(context, detail.floatShare)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_syld), if (detail.peLyr == 0.0) "--" else formatTwoDecimals(detail.peLyr)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_zzd), if (detail.low52w == 0.0) "--" else formatDecimals(detail.low52w, detail.precision)))
                                // The dividend is the only value here formatted with three
                                // decimals; the dividend rate two rows later is a percentage like
                                // turnover.
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_gx), if (detail.dividend == 0.0) "--" else formatThreeDecimals(detail.dividend)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_sjl), if (detail.pb == 0.0) "--" else formatTwoDecimals(detail.pb)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_zf), if (detail.amplitude == 0.0) "--" else formatTwoDecimals(detail.amplitude * 100) + "%"))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_gxl), if (detail.dividendRate == 0.0) "--" else formatTwoDecimals(detail.dividendRate * 100) + "%"))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_vwap), if (detail.VWAP == 0.0) "--" else formatTwoDecimals(detail.VWAP)))
                                // The lot size is printed as an integer followed by the unit
                                // string, for example 100 plus the unit with no separator in
                                // between.
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                            } else {
                                // The expanded non-English SZSE block starts with the volume row.
                                // After the three base rows it lands at position 3, so volumeIndex
                                // becomes 3 and amountIndex stays 0.
                                indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_zgb), formatAmountShort(context, detail.totalShares)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_sylj), if (detail.peStatic == 0.0) "--" else formatTwoDecimals(detail.peStatic)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_hsl), formatTwoDecimals(detail.turnover * 100) + "%"))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_ltgb), formatAmountShort(context, detail.floatShare)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_syld), if (detail.peLyr == 0.0) "--" else formatTwoDecimals(detail.peLyr)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_zzg), if (detail.high52w == 0.0) "--" else formatDecimals(detail.high52w, detail.precision)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_gx), if (detail.dividend == 0.0) "--" else formatThreeDecimals(detail.dividend)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_sjl), if (detail.pb == 0.0) "--" else formatTwoDecimals(detail.pb)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_zzd), if (detail.low52w == 0.0) "--" else formatDecimals(detail.low52w, detail.precision)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_gxl), if (detail.dividendRate == 0.0) "--" else formatTwoDecimals(detail.dividendRate * 100) + "%"))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_vwap), if (detail.VWAP == 0.0) "--" else formatTwoDecimals(detail.VWAP)))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_zf), if (detail.amplitude == 0.0) "--" else formatTwoDecimals(detail.amplitude * 100) + "%"))
                                indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                            }
                        }
                    } else if (market == "SSE" && showMore) {
                        // The SSE expanded block differs from SZSE by adding the up and down
                        // limit-price rows. The outer condition already requires showMore, so a
                        // collapsed SSE quote adds nothing.
                        if (isEn) {
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_hsl), formatTwoDecimals(detail.turnover * 100) + "%"))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zgb), formatAmountShort(context, detail.totalShares)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_sylj), if (detail.peStatic == 0.0) "--" else formatTwoDecimals(detail.peStatic)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zzg), if (detail.high52w == 0.0) "--" else formatDecimals(detail.high52w, detail.precision)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_ltgb), formatAmountShort(context, detail.floatShare)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_syld), if (detail.peLyr == 0.0) "--" else formatTwoDecimals(detail.peLyr)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zzd), if (detail.low52w == 0.0) "--" else formatDecimals(detail.low52w, detail.precision)))
                            // The limit prices have no zero check and always use two decimals, not
                            // the quote's precision.
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zdj), formatTwoDecimals(detail.priceUpLimited)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_sjl), if (detail.pb == 0.0) "--" else formatTwoDecimals(detail.pb)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zf), if (detail.amplitude == 0.0) "--" else formatTwoDecimals(detail.amplitude * 100) + "%"))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_ddj), formatTwoDecimals(detail.priceDownLimited)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_gx), if (detail.dividend == 0.0) "--" else formatThreeDecimals(detail.dividend)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_vwap), if (detail.VWAP == 0.0) "--" else formatTwoDecimals(detail.VWAP)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_gxl), if (detail.dividendRate == 0.0) "--" else formatTwoDecimals(detail.dividendRate * 100) + "%"))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                        } else {
                            // As with SZSE, the non-English expanded block brings the volume row
                            // at position 3, after the three base rows.
                            indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zgb), formatAmountShort(context, detail.totalShares)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_sylj), if (detail.peStatic == 0.0) "--" else formatTwoDecimals(detail.peStatic)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_hsl), formatTwoDecimals(detail.turnover * 100) + "%"))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_ltgb), formatAmountShort(context, detail.floatShare)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_syld), if (detail.peLyr == 0.0) "--" else formatTwoDecimals(detail.peLyr)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zzg), if (detail.high52w == 0.0) "--" else formatDecimals(detail.high52w, detail.precision)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zdj), formatTwoDecimals(detail.priceUpLimited)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_sjl), if (detail.pb == 0.0) "--" else formatTwoDecimals(detail.pb)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zzd), if (detail.low52w == 0.0) "--" else formatDecimals(detail.low52w, detail.precision)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_ddj), formatTwoDecimals(detail.priceDownLimited)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_gx), if (detail.dividend == 0.0) "--" else formatThreeDecimals(detail.dividend)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zf), if (detail.amplitude == 0.0) "--" else formatTwoDecimals(detail.amplitude * 100) + "%"))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_vwap), if (detail.VWAP == 0.0) "--" else formatTwoDecimals(detail.VWAP)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_gxl), if (detail.dividendRate == 0.0) "--" else formatTwoDecimals(detail.dividendRate * 100) + "%"))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                        }
                    }
                } else if ("US" == detail.market) {
                    // A US quote adds rows only when expanded. Its list has no limit-price or
                    // P/E-LYR rows, and here amplitude is shown without a zero check.
                    if (showMore) {
                        if (isEn) {
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_hsl), formatTwoDecimals(detail.turnover * 100) + "%"))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zgb), formatAmountShort(context, detail.totalShares)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_sylj), if (detail.peStatic == 0.0) "--" else formatTwoDecimals(detail.peStatic)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zzg), if (detail.high52w == 0.0) "--" else formatDecimals(detail.high52w, detail.precision)))
                            // Amplitude is scaled to a percentage with no zero check, so an
                            // amplitude of 0.0 is formatted rather than shown as "--".
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zf), formatTwoDecimals(detail.amplitude * 100) + "%"))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zzd), if (detail.low52w == 0.0) "--" else formatDecimals(detail.low52w, detail.precision)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_gx), if (detail.dividend == 0.0) "--" else formatThreeDecimals(detail.dividend)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_sjl), if (detail.pb == 0.0) "--" else formatTwoDecimals(detail.pb)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_gxl), if (detail.dividendRate == 0.0) "--" else formatTwoDecimals(detail.dividendRate * 100) + "%"))
                        } else {
                            // The non-English US block also starts with the volume row, so
                            // volumeIndex is 3 when expanded and -1 when collapsed.
                            indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zgb), formatAmountShort(context, detail.totalShares)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_sylj), if (detail.peStatic == 0.0) "--" else formatTwoDecimals(detail.peStatic)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_hsl), formatTwoDecimals(detail.turnover * 100) + "%"))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zf), formatTwoDecimals(detail.amplitude * 100) + "%"))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zzg), if (detail.high52w == 0.0) "--" else formatDecimals(detail.high52w, detail.precision)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_gx), if (detail.dividend == 0.0) "--" else formatThreeDecimals(detail.dividend)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_sjl), if (detail.pb == 0.0) "--" else formatTwoDecimals(detail.pb)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_zzd), if (detail.low52w == 0.0) "--" else formatDecimals(detail.low52w, detail.precision)))
                            indexList.add(KeyValueBean(0, getString(context, R.string.s_gxl), if (detail.dividendRate == 0.0) "--" else formatTwoDecimals(detail.dividendRate * 100) + "%"))
                        }
                    }
                } else if (showMore) {
                    // Every other market string lands here and, when expanded, gets the generic
                    // block: the same figures as US plus the P/E-LYR row.
                    if (isEn) {
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_hsl), formatTwoDecimals(detail.turnover * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zgb), formatAmountShort(context, detail.totalShares)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_sylj), if (detail.peStatic == 0.0) "--" else formatTwoDecimals(detail.peStatic)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zzg), if (detail.high52w == 0.0) "--" else formatDecimals(detail.high52w, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zf), formatTwoDecimals(detail.amplitude * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_syld), if (detail.peLyr == 0.0) "--" else formatTwoDecimals(detail.peLyr)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zzd), if (detail.low52w == 0.0) "--" else formatDecimals(detail.low52w, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_gx), if (detail.dividend == 0.0) "--" else formatThreeDecimals(detail.dividend)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_sjl), if (detail.pb == 0.0) "--" else formatTwoDecimals(detail.pb)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_gxl), if (detail.dividendRate == 0.0) "--" else formatTwoDecimals(detail.dividendRate * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                    } else {
                        // Here too the volume row opens the non-English expanded block at position
                        // 3.
                        indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zgb), formatAmountShort(context, detail.totalShares)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_sylj), if (detail.peStatic == 0.0) "--" else formatTwoDecimals(detail.peStatic)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_hsl), formatTwoDecimals(detail.turnover * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zf), formatTwoDecimals(detail.amplitude * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_syld), if (detail.peLyr == 0.0) "--" else formatTwoDecimals(detail.peLyr)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zzg), if (detail.high52w == 0.0) "--" else formatDecimals(detail.high52w, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_gx), if (detail.dividend == 0.0) "--" else formatThreeDecimals(detail.dividend)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_sjl), if (detail.pb == 0.0) "--" else formatTwoDecimals(detail.pb)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zzd), if (detail.low52w == 0.0) "--" else formatDecimals(detail.low52w, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_gxl), if (detail.dividendRate == 0.0) "--" else formatTwoDecimals(detail.dividendRate * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                    }
                }
            }
            // These three types ignore showMore, so the click toggle rebuilds the same rows and
            // only the stored flag flips. They also skip the background change at the end of the
            // method.
            2, 14, 41 -> {
                if (isEn) {
                    // The English order gives amountIndex 0 and volumeIndex 3, and the amplitude
                    // row has no zero check.
                    indexList.add(KeyValueBean(R.id.tv_amount, getString(context, R.string.s_cje), formatAmountShort(context, detail.amount)))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zd1), formatDecimals(detail.low, detail.precision), detail.low - detail.close))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zs), formatDecimals(detail.close, detail.precision)))
                    indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zf), formatTwoDecimals(detail.amplitude * 100) + "%"))
                } else {
                    // The non-English order gives amountIndex 0 and volumeIndex 1.
                    indexList.add(KeyValueBean(R.id.tv_amount, getString(context, R.string.s_cje), formatAmountShort(context, detail.amount)))
                    indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zf), formatTwoDecimals(detail.amplitude * 100) + "%"))
                }
            }
            // Type 11 has a three-row base that holds the volume row in both languages. The
            // expanded block appends the remaining figures.
            11 -> {
                if (isEn) {
                    indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zd1), formatDecimals(detail.low, detail.precision), detail.low - detail.close))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zs), formatDecimals(detail.close, detail.precision)))
                } else {
                    // The non-English base holds both live rows, giving volumeIndex 0 and
                    // amountIndex 1, and the effective-leverage row uses the quote's precision.
                    indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                    indexList.add(KeyValueBean(R.id.tv_amount, getString(context, R.string.s_cje), formatAmountShort(context, detail.amount)))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_yxgg), if (detail.effectiveLeverage == 0.0) "--" else formatDecimals(detail.effectiveLeverage, detail.precision)))
                }
                // While collapsed, the English list has no amount row, so amountIndex stays -1 and
                // updateAmount does nothing until the list is expanded.
                if (showMore) {
                    if (isEn) {
                        // In the English expanded list the amount row follows the three base rows.
                        // That makes volumeIndex 0 and amountIndex 3.
                        indexList.add(KeyValueBean(R.id.tv_amount, getString(context, R.string.s_cje), formatAmountShort(context, detail.amount)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dhd), if (detail.makePeace == 0.0) "--" else formatDecimals(detail.makePeace, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_yxgg), if (detail.effectiveLeverage == 0.0) "--" else formatDecimals(detail.effectiveLeverage, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhb), if (detail.streetRatio == 0.0) "--" else formatTwoDecimals(detail.streetRatio * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_yj), if (detail.premium == 0.0) "--" else formatTwoDecimals(detail.premium * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ysbf), if (detail.extendedWave == 0.0) "--" else formatDecimals(detail.extendedWave, detail.precision)))
                        // The street volume is a quantity and goes through the short amount
                        // formatter rather than a decimal formatter.
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhl), if (detail.streetVolume == 0.0) "--" else formatAmountShort(context, detail.streetVolume)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_hgj), if (detail.exchangePrice == 0.0) "--" else formatDecimals(detail.exchangePrice, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_hgbl), if (detail.exchangeRatio == 0.0) "--" else formatTwoDecimals(detail.exchangeRatio)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dcz), if (detail.delta == 0.0) "--" else formatDecimals(detail.delta, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ggbl), if (detail.leverageRatio == 0.0) "--" else formatTwoDecimals(detail.leverageRatio)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_xsj), if (detail.exercisePrice == 0.0) "--" else formatDecimals(detail.exercisePrice, detail.precision)))
                        // The maturity date is shown as stored; the last-trade-date row on the
                        // next line shows "--" when its string is blank.
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dqrq), detail.maturityDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zhjy), if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dhd), if (detail.makePeace == 0.0) "--" else formatDecimals(detail.makePeace, detail.precision)))
                    } else {
                        // The non-English expanded block adds no volume or amount rows because the
                        // base already has both at positions 0 and 1.
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhb), if (detail.streetRatio == 0.0) "--" else formatTwoDecimals(detail.streetRatio * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_yj), if (detail.premium == 0.0) "--" else formatTwoDecimals(detail.premium * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ysbf), if (detail.extendedWave == 0.0) "--" else formatDecimals(detail.extendedWave, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhl), if (detail.streetVolume == 0.0) "--" else formatAmountShort(context, detail.streetVolume)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_hgj), if (detail.exchangePrice == 0.0) "--" else formatDecimals(detail.exchangePrice, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_hgbl), if (detail.exchangeRatio == 0.0) "--" else formatTwoDecimals(detail.exchangeRatio)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dcz), if (detail.delta == 0.0) "--" else formatDecimals(detail.delta, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ggbl), if (detail.leverageRatio == 0.0) "--" else formatTwoDecimals(detail.leverageRatio)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_xsj), if (detail.exercisePrice == 0.0) "--" else formatDecimals(detail.exercisePrice, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dqrq), detail.maturityDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zhjy), if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dhd), if (detail.makePeace == 0.0) "--" else formatDecimals(detail.makePeace, detail.precision)))
                    }
                }
            }
            // Type 12 mirrors type 11 in layout: the base holds the volume row, and in English the
            // amount row arrives with the expanded block at position 3.
            12 -> {
                if (isEn) {
                    indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zd1), formatDecimals(detail.low, detail.precision), detail.low - detail.close))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zs), formatDecimals(detail.close, detail.precision)))
                } else {
                    indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                    indexList.add(KeyValueBean(R.id.tv_amount, getString(context, R.string.s_cje), formatAmountShort(context, detail.amount)))
                    // The call price uses the quote's precision and shows "--" when it is exactly
                    // 0.0.
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_shj), if (detail.callPrice == 0.0) "--" else formatDecimals(detail.callPrice, detail.precision)))
                }
                if (showMore) {
                    if (isEn) {
                        indexList.add(KeyValueBean(R.id.tv_amount, getString(context, R.string.s_cje), formatAmountShort(context, detail.amount)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jnjw), "--"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_shj), if (detail.callPrice == 0.0) "--" else formatDecimals(detail.callPrice, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhb), if (detail.streetRatio == 0.0) "--" else formatTwoDecimals(detail.streetRatio * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_yj), if (detail.premium == 0.0) "--" else formatTwoDecimals(detail.premium * 100) + "%"))
                        // The recovery price uses the quote's precision and shows "--" when it is
                        // exactly 0.0.
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jshj), if (detail.backRecoveryPrice == 0.0) "--" else formatDecimals(detail.backRecoveryPrice, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhl), if (detail.streetVolume == 0.0) "--" else formatAmountShort(context, detail.streetVolume)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ggbl), if (detail.leverageRatio == 0.0) "--" else formatTwoDecimals(detail.leverageRatio)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_xsj), if (detail.exercisePrice == 0.0) "--" else formatDecimals(detail.exercisePrice, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_hgj), if (detail.exchangePrice == 0.0) "--" else formatDecimals(detail.exchangePrice, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_hgbl), if (detail.exchangeRatio == 0.0) "--" else formatTwoDecimals(detail.exchangeRatio)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dhd), if (detail.makePeace == 0.0) "--" else formatDecimals(detail.makePeace, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dqrq), detail.maturityDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zhjy), if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jnjw), "--"))
                    } else {
                        // The non-English expanded block appends to a base that already holds
                        // volume at 0 and amount at 1, so those positions do not change when it is
                        // expanded.
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhb), if (detail.streetRatio == 0.0) "--" else formatTwoDecimals(detail.streetRatio * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_yj), if (detail.premium == 0.0) "--" else formatTwoDecimals(detail.premium * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jshj), if (detail.backRecoveryPrice == 0.0) "--" else formatDecimals(detail.backRecoveryPrice, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhl), if (detail.streetVolume == 0.0) "--" else formatAmountShort(context, detail.streetVolume)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ggbl), if (detail.leverageRatio == 0.0) "--" else formatTwoDecimals(detail.leverageRatio)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_xsj), if (detail.exercisePrice == 0.0) "--" else formatDecimals(detail.exercisePrice, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_hgj), if (detail.exchangePrice == 0.0) "--" else formatDecimals(detail.exchangePrice, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_hgbl), if (detail.exchangeRatio == 0.0) "--" else formatTwoDecimals(detail.exchangeRatio)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dhd), if (detail.makePeace == 0.0) "--" else formatDecimals(detail.makePeace, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dqrq), detail.maturityDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zhjy), if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jnjw), "--"))
                    }
                }
            }
            // Type 13 splits by language in its base. The English base holds the volume row, while
            // the non-English base holds only strike-price and flag rows.
            13 -> {
                if (isEn) {
                    indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zd1), formatDecimals(detail.low, detail.precision), detail.low - detail.close))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_zs), formatDecimals(detail.close, detail.precision)))
                } else {
                    // The rows read strikePrice2 first and then strikePrice1, both with the
                    // quote's precision and with no zero check.
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_xxj), formatDecimals(detail.strikePrice2, detail.precision)))
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_sxj), formatDecimals(detail.strikePrice1, detail.precision)))
                    // An inlineFlag of 0 selects the s_jn1 text, and any other value, including
                    // negatives, selects s_jw1.
                    indexList.add(KeyValueBean(0, getString(context, R.string.s_jnjw1), if (detail.inlineFlag == 0) getString(context, R.string.s_jn1) else getString(context, R.string.s_jw1)))
                }
                // In non-English, the live rows appear only in the expanded block. While
                // collapsed, both indexes are -1 and the update methods are ignored.
                if (showMore) {
                    if (isEn) {
                        // In English, this makes volumeIndex 0 (from the base) and amountIndex 3.
                        indexList.add(KeyValueBean(R.id.tv_amount, getString(context, R.string.s_cje), formatAmountShort(context, detail.amount)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_yxgg), if (detail.effectiveLeverage == 0.0) "--" else formatDecimals(detail.effectiveLeverage, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhb), if (detail.streetRatio == 0.0) "--" else formatTwoDecimals(detail.streetRatio * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_yj), if (detail.premium == 0.0) "--" else formatTwoDecimals(detail.premium * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ysbf), if (detail.extendedWave == 0.0) "--" else formatDecimals(detail.extendedWave, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhl), if (detail.streetVolume == 0.0) "--" else formatAmountShort(context, detail.streetVolume)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dqrq), detail.maturityDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zhjy), if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dcz), if (detail.delta == 0.0) "--" else formatDecimals(detail.delta, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ggbl), if (detail.leverageRatio == 0.0) "--" else formatTwoDecimals(detail.leverageRatio)))
                    } else {
                        // Both live rows come first in the non-English expanded block, giving
                        // volumeIndex 3 and amountIndex 4 after the three base rows.
                        indexList.add(KeyValueBean(R.id.tv_volume, getString(context, R.string.s_cjl), formatAmountShort(context, detail.volume)))
                        indexList.add(KeyValueBean(R.id.tv_amount, getString(context, R.string.s_cje), formatAmountShort(context, detail.amount)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_yxgg), if (detail.effectiveLeverage == 0.0) "--" else formatDecimals(detail.effectiveLeverage, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhb), if (detail.streetRatio == 0.0) "--" else formatTwoDecimals(detail.streetRatio * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_yj), if (detail.premium == 0.0) "--" else formatTwoDecimals(detail.premium * 100) + "%"))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ysbf), if (detail.extendedWave == 0.0) "--" else formatDecimals(detail.extendedWave, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_jhl), if (detail.streetVolume == 0.0) "--" else formatAmountShort(context, detail.streetVolume)))
                        // Unlike the English list above, this row shows "--" when the maturity
                        // date is blank.
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dqrq), if (detail.maturityDate.isBlank()) "--" else detail.maturityDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_zhjy), if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_dcz), if (detail.delta == 0.0) "--" else formatDecimals(detail.delta, detail.precision)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ms), "${detail.lotSize}" + getString(context, R.string.quote_unit)))
                        indexList.add(KeyValueBean(0, getString(context, R.string.s_ggbl), if (detail.leverageRatio == 0.0) "--" else formatTwoDecimals(detail.leverageRatio)))
                    }
                }
            }
        }
        // Positions of the rows that live volume/amount updates write into
        volumeIndex = -1
        // The scan checks every row. If more than one row carried the same id, the later position
        // would win, and an id not present leaves its index at -1. For example, the English type 1
        // list yields amountIndex 0 and volumeIndex 3.
        amountIndex = -1
        for (i in 0 until indexList.size) {
            if (R.id.tv_volume == indexList[i].id) {
                volumeIndex = i
            }
            if (R.id.tv_amount == indexList[i].id) {
                amountIndex = i
            }
        }
        // The indexes above were computed from this exact list, so they stay valid until the next
        // bind replaces it.
        valueAdapter.setNewInstance(indexList)
        // Only types 1, 11, 12 and 13 touch the second child, and these are the only types whose
        // row count depends on showMore.
        if (detail.securityType == 1 || detail.securityType == 11 || detail.securityType == 12 || detail.securityType == 13) {
            // The second child gets the pressed background while expanded and the normal one while
            // collapsed. If there is no second child, the elvis branch reads arrow instead, which
            // creates and inserts the ImageView at position 0. No background is set on that call,
            // and the inserted view shifts the existing children down one.
            getChildAt(1)?.setBackgroundResource(if (showMore) R.drawable.bg_quote_left_tab_bottom_press else R.drawable.bg_quote_left_tab_bottom) ?: arrow
        }
    }

    /**
     * Refreshes the amount cell in place without rebuilding the list. It needs a previous bind
     * whose list contains an amount row.
     */
    fun updateAmount(amount: Double) {
        // The range check rejects -1 and any position outside the current data. For example, with
        // amountIndex 0 and 17 rows it passes, while a collapsed type 13 quote in non-English has
        // -1 and the call is dropped.
        if (amountIndex in 0 until valueAdapter.data.size) {
            // The new amount is written into the stored bean, so the next click toggle rebuilds
            // with it. When the row is absent, this write is skipped as well.
            detail?.amount = amount
            // The row's value is replaced in place, and the raw number is formatted the same way
            // as in bindDetail so the cell looks the same as after a full bind.
            valueAdapter.getItem(amountIndex).value = formatAmountShort(context, amount)
            // Only this one cell is redrawn, and with change animations off in init it updates
            // without a cross-fade.
            valueAdapter.notifyItemChanged(amountIndex)
        }
    }

    /**
     * Refreshes the volume cell the same way updateAmount handles the amount: the bounds check, a
     * write into the stored bean, an in-place value change and a single-cell redraw.
     */
    fun updateVolume(volume: Double) {
        // volumeIndex is -1 whenever the current list has no volume row. For example, a collapsed
        // non-English SZSE quote drops the update here, bean write included.
        if (volumeIndex in 0 until valueAdapter.data.size) {
            detail?.volume = volume
            valueAdapter.getItem(volumeIndex).value = formatAmountShort(context, volume)
            valueAdapter.notifyItemChanged(volumeIndex)
        }
    }

}
