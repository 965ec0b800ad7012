/*
 * Builds a centered popup that tells the user which market-data level their account holds for one
 * stock's market, and sends them on from there. All the work happens in the constructor. It sets
 * the layout, then picks a title and status text from the stock's market string and the matching
 * level read from UserStore. It also picks one market logo by the current language tag. Tapping
 * the status text closes the popup and opens either LoginActivity or SdhqActivity, depending on
 * whether a user token is stored, and show and dismiss use matching centered scale animations.
 */
package popWindow

import activity.LoginActivity
import activity.SdhqActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import app.LanguageSettings
import app.UserStore
import bean.StockDetailsBean
import com.brarero.R
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils.getString2

/**
 * detail may be null, and then only the default title and status are shown and neither logo view
 * is touched. mContext supplies every string lookup and is also the context used to start the next
 * activity.
 */
class StockMarketPopWindow(val mContext: Context, private val detail: StockDetailsBean.DetailBean?) :
    BasePopupWindow(mContext) {

    init {
        // The content view must be set before the findViewById calls below, because they search
        // this inflated layout.
        setContentView(R.layout.stock_market_pop)
        g0(true)
        setPopupGravity(Gravity.CENTER)

        // Both logo views are looked up, but each market changes only one of them: markerIcon for
        // US and the mainland markets, hkMarket for HKEX. The unused one keeps whatever visibility
        // the layout gives it.
        val hkMarket = findViewById<ImageView>(R.id.hk_market)
        val markerIcon = findViewById<ImageView>(R.id.marker_icon)
        val stateText = findViewById<TextView>(R.id.level_message)
        val title = findViewById<TextView>(R.id.title)
        // The cancel image only closes the popup and starts no navigation.
        findViewById<ImageView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        // These defaults remain when detail is null, when its market matches none of the strings
        // below, or when a US level is outside 0, 1 and -1. They are a plain title made of the
        // unauthorized and market_data strings, and the level_no status.
        title.text =
            getString2(mContext, R.string.unauthorized) + getString2(mContext, R.string.market_data)
        stateText.text = getString2(mContext, R.string.level_no)
        if (detail != null) {
            // Market strings are compared exactly and case-sensitively, and a null market simply
            // compares unequal here instead of throwing.
            if ("US" == detail.market) {
                // Each market reads its own stored level: 0 and 1 give an HTML title with a
                // highlighted level label, and -1 gives the plain title. The US block has no else
                // branch, so a US level of 2 leaves the defaults set above in place.
                when (UserStore.getUsLevel()) {
                    0 -> {
                        // Html.fromHtml with a flags argument exists only from API 24 (N), so
                        // older devices use the one-argument form; both yield the same styled
                        // text, with the font tag coloring only the level label. Because the
                        // resource strings are joined into the markup, any HTML-special characters
                        // in them are parsed as markup too.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.unauthorized
                                ) + " <font color=\"#448EF6\"> Level0</font>" + getString2(
                                    mContext,
                                    R.string.real_time_market
                                ), Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            // Pre-N devices take this one-argument branch, which builds the same
                            // markup as the branch above.
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.unauthorized
                                ) + " <font color=\"#448EF6\"> Level0</font>" + getString2(
                                    mContext,
                                    R.string.real_time_market
                                )
                            )
                        }
                        // Level 0 still counts as not holding the level, so the status stays
                        // level_no.
                        stateText.text = getString2(mContext, R.string.level_no)
                    }
                    1 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.unauthorized
                                ) + " <font color=\"#448EF6\"> Level1</font>" + getString2(
                                    mContext,
                                    R.string.market
                                ), Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.unauthorized
                                ) + " <font color=\"#448EF6\"> Level1</font>" + getString2(
                                    mContext,
                                    R.string.market
                                )
                            )
                        }
                        // Level 1 is the only US value that switches the status to level_yes.
                        stateText.text = getString2(mContext, R.string.level_yes)
                    }
                    -1 -> {
                        title.text =
                            getString2(mContext, R.string.unauthorized) + getString2(
                                mContext,
                                R.string.market_data
                            )
                        stateText.text = getString2(mContext, R.string.level_no)
                    }
                }
                // The US logo is made visible for every US level, including values the when above
                // does not match.
                markerIcon.visibility = View.VISIBLE

                // Only the exact tag "en" picks the English logo, and any other returned tag falls
                // to the other drawable.
                if ("en" == LanguageSettings.getLanguageTag()) {
                    markerIcon.setImageResource(R.drawable.logo_usa_min)
                } else {
                    markerIcon.setImageResource(R.drawable.security_quotation_standard_logo)
                }
            } else if ("HKEX" == detail.market) {
                // HKEX titles start with the hk_market string instead of unauthorized. An else
                // branch covers every level other than 0, 1 and -1, so a stored level of 2, or
                // even 5, yields the Level2 label with the level2 string and level_yes.
                when (UserStore.getHkLevel()) {
                    0 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.hk_market
                                ) + " <font color=\"#448EF6\"> Level0</font>" + getString2(
                                    mContext,
                                    R.string.real_time_market
                                ), Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.hk_market
                                ) + " <font color=\"#448EF6\"> Level0</font>" + getString2(
                                    mContext,
                                    R.string.real_time_market
                                )
                            )
                        }
                        stateText.text = getString2(mContext, R.string.level_no)

                    }
                    1 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.hk_market
                                ) + " <font color=\"#448EF6\"> Level1</font>" + getString2(
                                    mContext,
                                    R.string.market
                                ), Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.hk_market
                                ) + " <font color=\"#448EF6\"> Level1</font>" + getString2(
                                    mContext,
                                    R.string.market
                                )
                            )
                        }
                        stateText.text = getString2(mContext, R.string.level_yes)
                    }
                    -1 -> {
                        // At -1 the plain title keeps the hk_market prefix, unlike the US -1 case,
                        // which uses unauthorized.
                        title.text =
                            getString2(mContext, R.string.hk_market) + getString2(
                                mContext,
                                R.string.market_data
                            )
                        stateText.text = getString2(mContext, R.string.level_no)
                    }
                    else -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.hk_market
                                ) + " <font color=\"#448EF6\"> Level2</font>" + getString2(
                                    mContext,
                                    R.string.level2
                                ), Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.hk_market
                                ) + " <font color=\"#448EF6\"> Level2</font>" + getString2(
                                    mContext,
                                    R.string.level2
                                )
                            )
                        }
                        stateText.text = getString2(mContext, R.string.level_yes)
                    }
                }
                // The HKEX logo goes into hkMarket, not markerIcon, and is shown for every HKEX
                // level.
                if ("en" == LanguageSettings.getLanguageTag()) {
                    hkMarket.setImageResource(R.drawable.logo_hkhk_min)
                } else {
                    hkMarket.setImageResource(R.drawable.security_quotation_hksh_logo)
                }
                hkMarket.visibility = View.VISIBLE
            } else if ("SZSE" == detail.market || "SSE" == detail.market) {
                // SZSE and SSE share the mainland level from getCnLevel and the china_market title
                // prefix. The level mapping is the same as in the HKEX block, including the else
                // branch that turns any other value into Level2 with level_yes.
                when (UserStore.getCnLevel()) {
                    0 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.china_market
                                ) + " <font color=\"#448EF6\"> Level0</font>" + getString2(
                                    mContext,
                                    R.string.real_time_market
                                ), Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.china_market
                                ) + " <font color=\"#448EF6\"> Level0</font>" + getString2(
                                    mContext,
                                    R.string.real_time_market
                                )
                            )
                        }
                        stateText.text = getString2(mContext, R.string.level_no)

                    }

                    1 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.china_market
                                ) + " <font color=\"#448EF6\"> Level1</font>" + getString2(
                                    mContext,
                                    R.string.market
                                ), Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.china_market
                                ) + " <font color=\"#448EF6\"> Level1</font>" + getString2(
                                    mContext,
                                    R.string.market
                                )
                            )
                        }
                        stateText.text = getString2(mContext, R.string.level_yes)
                    }
                    -1 -> {
                        title.text =
                            getString2(mContext, R.string.china_market) + getString2(
                                mContext,
                                R.string.market_data
                            )
                        stateText.text = getString2(mContext, R.string.level_no)
                    }
                    else -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.china_market
                                ) + " <font color=\"#448EF6\"> Level2</font>" + getString2(
                                    mContext,
                                    R.string.level2
                                ), Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            title.text = Html.fromHtml(
                                getString2(
                                    mContext,
                                    R.string.china_market
                                ) + " <font color=\"#448EF6\"> Level2</font>" + getString2(
                                    mContext,
                                    R.string.level2
                                )
                            )
                        }
                        stateText.text = getString2(mContext, R.string.level_yes)
                    }
                }
                // Mainland stocks reuse markerIcon, the same view the US branch fills.
                markerIcon.visibility = View.VISIBLE

                if ("en" == LanguageSettings.getLanguageTag()) {
                    markerIcon.setImageResource(R.drawable.security_quotation_china_logo_eng)
                } else {
                    markerIcon.setImageResource(R.drawable.china_logo)
                }
            }
        }
        // The status text stays clickable at every level, including level_yes and the null-detail
        // case.
        stateText.setOnClickListener {
            // The popup is dismissed first, so it is already closing when the next screen starts.
            dismiss()
            // TextUtils.isEmpty treats both a null and a zero-length token as logged out, which
            // leads to LoginActivity. Any non-empty token opens SdhqActivity without being checked
            // further.
            if (TextUtils.isEmpty(UserStore.getUserToken())) {
                val intent = Intent(mContext, LoginActivity::class.java)
                mContext.startActivity(intent)
            } else {
                val intent = Intent(mContext, SdhqActivity::class.java)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Shrinks the popup from full size to nothing on both axes, around its own center (pivot 0.5,
     * 0.5 relative to itself), over 300 ms. The popup library plays the returned animation on
     * dismiss.
     */
    override fun onCreateDismissAnimation(): Animation {
        val animation = ScaleAnimation(
            1.0f, 0.0f, 1.0f, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 300
        return animation
    }

    /**
     * Mirror of the dismiss animation: it grows from 0 to full scale around the same center point
     * in the same 300 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        val animation = ScaleAnimation(
            0.0f, 1.0f, 0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 300
        return animation
    }

}
