/*
 * Fills watchlist quotes into R.layout.item_optional, with a full bind and a partial bind for
 * payload updates. The full convert sets name, code, market badge, price, gain, the warning, short
 * and financing flags, and, for US rows, a pre/after-market line. The payload convert reacts only
 * to the Int payload 200: it refreshes price, gain and the US pre/after-market line, and sets a
 * change icon that can flash. A flash chains flashView, which fades iv_change in over 500 ms, into
 * fadeOut, which fades it back to alpha 0 over another 500 ms.
 */
package adapter

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

import app.UpDownSettings

import bean.OptionalListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.brarero.R
import utils.AppUtils

class OptionalListAdapter(list: MutableList<OptionalListBean.ListBean>?) :
    BaseQuickAdapter<OptionalListBean.ListBean, BaseViewHolder>(R.layout.item_optional, list) {
    companion object {}

    /**
     * Full bind; iv_change is not touched here, so only the payload bind sets its icon and alpha.
     */
    override fun convert(helper: BaseViewHolder, item: OptionalListBean.ListBean) {
        AppUtils.setHtmlText(helper.getView(R.id.tv_name), item.name)
        AppUtils.setHtmlText(helper.getView(R.id.tv_code), item.symbol)
        val latestPrice = helper.getView<TextView>(R.id.tv_latestPrice)
        val tvGain = helper.getView<TextView>(R.id.tv_Gain)
        val tvExchange = helper.getView<TextView>(R.id.tv_exchange)
        val tvHalt = helper.getView<TextView>(R.id.tv_status)
        tvExchange.text = AppUtils.mapMarketCode(item.market)
        AppUtils.setHtmlText(latestPrice, AppUtils.formatDecimals(item.latestPrice, item.precision))
        AppUtils.setHtmlText(
            tvGain,
            AppUtils.signPrefix(item.gain) + AppUtils.formatTwoDecimals(item.gain * 100) + "%"
        )
        // The sign of gain picks both the price color and the gain pill: positive is red with
        // shape_up_rounded, negative is green with shape_down_rounded, and zero is the stable
        // color with shape_stable_rounded. A gain of 0.0125 is shown as 1.25 with signPrefix's
        // result in front and % after.
        if (item.gain > 0) {
            latestPrice.setTextColor(AppUtils.getSkinColor(context, R.color.stock_red))
            tvGain.setBackgroundResource(R.drawable.shape_up_rounded)
        } else if (item.gain < 0) {
            tvGain.setBackgroundResource(R.drawable.shape_down_rounded)
            latestPrice.setTextColor(AppUtils.getSkinColor(context, R.color.stock_green))
        } else {
            tvGain.setBackgroundResource(R.drawable.shape_stable_rounded)
            latestPrice.setTextColor(AppUtils.getSkinColor(context, R.color.stable))
        }
        // Each flag view is gone when its boolean is false and shown otherwise, so a recycled row
        // does not keep another item's flags.
        helper.setGone(R.id.tv_warning, !item.isWarning)
        helper.setGone(R.id.tv_short, !item.isSupportShort)
        helper.setGone(R.id.tv_financing, !item.isSupportFinance)
        // The pre/after-market line shows only for US rows whose marketStatus is not 2 and whose
        // biddingAmount is not exactly 0.0. tv_status then reads before_trading_us when
        // marketStatus is 1 and intra_after_trading_us otherwise. HKEX and every other market hide
        // the line and differ only in badge background.
        if (item.market == "US") {
            if (item.marketStatus == 2) {
                helper.setGone(R.id.ll_premarket, true)
                helper.setGone(R.id.tv_premarket_value, true)
            } else if (item.biddingAmount == 0.0) {
                helper.setGone(R.id.ll_premarket, true)
                helper.setGone(R.id.tv_premarket_value, true)
            } else {
                AppUtils.setHtmlText(
                    helper.getView(R.id.tv_premarket_value),
                    AppUtils.formatDecimals(item.biddingPrice, item.precision)
                )
                AppUtils.setHtmlText(
                    helper.getView(R.id.tv_premarket_gain),
                    AppUtils.signPrefix(item.biddingGain) +
                        AppUtils.formatTwoDecimals(item.biddingGain * 100) + "%"
                )
                helper.setGone(R.id.ll_premarket, false)
                helper.setGone(R.id.tv_premarket_value, false)
                if (item.marketStatus == 1) {
                    tvHalt.text = AppUtils.getString2(context, R.string.before_trading_us)
                } else {
                    tvHalt.text = AppUtils.getString2(context, R.string.intra_after_trading_us)
                }
            }
            tvExchange.setBackgroundResource(R.drawable.shape_bg_us)
        } else if (item.market == "HKEX") {
            helper.setGone(R.id.ll_premarket, true)
            helper.setGone(R.id.tv_premarket_value, true)
            tvExchange.setBackgroundResource(R.drawable.shape_bg_hk)
        } else {
            helper.setGone(R.id.ll_premarket, true)
            helper.setGone(R.id.tv_premarket_value, true)
            tvExchange.setBackgroundResource(R.drawable.shape_bg_open)
        }
    }

    /**
     * Partial bind for payload updates: only Int payloads equal to 200 do anything, and each such
     * entry repeats the same refresh, so duplicates just redo it. Unlike the full bind, it leaves
     * the badge, name, code and warning, short and financing flags as they were.
     */
    override fun convert(helper: BaseViewHolder, item: OptionalListBean.ListBean, payloads: List<Any>) {
        for (`object` in payloads) {
            if (`object` is Int) {
                if (`object` == 200) {
                    val latestPrice = helper.getView<TextView>(R.id.tv_latestPrice)
                    val tvGain = helper.getView<TextView>(R.id.tv_Gain)
                    val tvStatus = helper.getView<TextView>(R.id.tv_status)
                    // Same visibility rule as the full bind, but only US rows are touched; rows of
                    // other markets keep whatever the last full bind set.
                    if ("US" == item.market) {
                        if (item.marketStatus == 2) {
                            helper.setGone(R.id.ll_premarket, true)
                            helper.setGone(R.id.tv_premarket_value, true)
                        } else if (item.biddingAmount == 0.0) {
                            helper.setGone(R.id.ll_premarket, true)
                            helper.setGone(R.id.tv_premarket_value, true)
                        } else {
                            helper.setGone(R.id.ll_premarket, false)
                            helper.setGone(R.id.tv_premarket_value, false)
                            if (item.marketStatus == 1) {
                                tvStatus.text = AppUtils.getString2(context, R.string.before_trading_us)
                            } else {
                                tvStatus.text =
                                    AppUtils.getString2(context, R.string.intra_after_trading_us)
                            }
                            helper.setText(
                                R.id.tv_premarket_value,
                                AppUtils.formatDecimals(item.biddingPrice, item.precision)
                            )
                                .setText(
                                    R.id.tv_premarket_gain, AppUtils.signPrefix(item.biddingGain) +
                                        AppUtils.formatTwoDecimals(item.biddingGain * 100) + "%"
                                )
                        }
                    }
                    // Mode 0 maps is_duo to icon_high and is_di to icon_low, and any other mode
                    // swaps them. is_duo is checked first, and when neither flag is set the
                    // previous icon background stays.
                    if (UpDownSettings.getUpDownMode() == 0) {
                        if (item.is_duo) {
                            helper.setBackgroundResource(R.id.iv_change, R.drawable.icon_high)
                        } else if (item.is_di) {
                            helper.setBackgroundResource(R.id.iv_change, R.drawable.icon_low)
                        }
                    } else {
                        if (item.is_duo) {
                            helper.setBackgroundResource(R.id.iv_change, R.drawable.icon_low)
                        } else if (item.is_di) {
                            helper.setBackgroundResource(R.id.iv_change, R.drawable.icon_high)
                        }
                    }
                    // Alpha is zeroed before flashing so the fade-in starts from invisible;
                    // without is_bh the icon is only hidden. Either way it ends at alpha 0, so it
                    // is visible only during a flash.
                    if (item.is_bh) {
                        helper.getView<View>(R.id.iv_change).alpha = 0f
                        flashView(helper.getView(R.id.iv_change))
                    } else {
                        helper.getView<View>(R.id.iv_change).alpha = 0f
                    }
                    AppUtils.setHtmlText(
                        latestPrice,
                        AppUtils.formatDecimals(item.latestPrice, item.precision)
                    )
                    AppUtils.setHtmlText(
                        tvGain,
                        AppUtils.signPrefix(item.gain) + AppUtils.formatTwoDecimals(item.gain * 100) + "%"
                    )
                    // Same sign rule as the full bind, so a gain crossing zero repaints both the
                    // price and the pill.
                    if (item.gain > 0) {
                        latestPrice.setTextColor(AppUtils.getSkinColor(context, R.color.stock_red))
                        tvGain.setBackgroundResource(R.drawable.shape_up_rounded)
                    } else if (item.gain < 0) {
                        tvGain.setBackgroundResource(R.drawable.shape_down_rounded)
                        latestPrice.setTextColor(
                            AppUtils.getSkinColor(
                                context,
                                R.color.stock_green
                            )
                        )
                    } else {
                        tvGain.setBackgroundResource(R.drawable.shape_stable_rounded)
                        latestPrice.setTextColor(AppUtils.getSkinColor(context, R.color.stable))
                    }
                }
            }
        }
    }

    /**
     * Animates alpha to 1 over 500 ms on a hardware layer. onAnimationStart forces alpha 0 first,
     * and onAnimationEnd starts fadeOut, so a flash is a fade-in followed by a fade-out.
     */
    private fun flashView(view: View) {
        val mAnimator =
            ViewCompat.animate(view).setDuration(500).setInterpolator(LinearInterpolator()).alpha(1f)
                .setListener(object : ViewPropertyAnimatorListener {
                    override fun onAnimationStart(view1: View) {
                        view.alpha = 0f
                    }

                    override fun onAnimationEnd(view1: View) {
                        fadeOut(view)
                    }

                    override fun onAnimationCancel(view1: View) {}
                }).withLayer()
        mAnimator.start()
    }

    /**
     * Animates alpha back to 0 over 500 ms; FadeOutListener also sets alpha 0 at start and at end,
     * so the flash always finishes with the view at alpha 0.
     */
    private fun fadeOut(view: View) {
        val mAnimator = ViewCompat.animate(view).setDuration(500).setInterpolator(
            LinearInterpolator()
        ).alpha(0f).setListener(FadeOutListener(view)).withLayer()
        mAnimator.start()
    }

    /**
     * Holds the animated view itself and pins its alpha to 0 in both the start and end callbacks;
     * cancel does nothing.
     */
    internal class FadeOutListener(private val target: View) : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {
            target.alpha = 0f
        }

        override fun onAnimationEnd(view: View) {
            target.alpha = 0f
        }

        override fun onAnimationCancel(view: View) {}
    }
}
