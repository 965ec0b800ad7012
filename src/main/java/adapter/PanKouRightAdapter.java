/*
 * Renders depth rows, each with a level number, a price and a volume; the price is colored against
 * a base price, and the first row is highlighted. setDisplayParams must run before rows bind,
 * since both bind paths read what it stores. Full binds go through convert(holder, item). Partial
 * updates that carry payload 200 go through the payload overload, which also flashes the row by
 * the item's flags and the global up-down color mode.
 */
package adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import app.UpDownSettings;

import bean.WDBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.StatusTextBindingBase;

import java.util.List;

import utils.AppUtils;

public class PanKouRightAdapter extends BaseQuickAdapter<WDBean.ItemBean, BaseDataBindingHolder<StatusTextBindingBase>> {

    /**
     * These fields are set only through setDisplayParams; before that call, precision is 0,
     * basePrice is 0.0 and market is null.
     */
    private int precision;
    private double basePrice;
    private String market;

    public PanKouRightAdapter(List<WDBean.ItemBean> data) {
        super(R.layout.item_pankouright, data);
    }

    // 闪烁背景动画结束后恢复为透明
    private void fadeOut(FrameLayout target) {
        // Both overridden callbacks, start and end, force alpha to 0, so the flash ends transparent
        // whichever one fires; cancel does nothing.
        ViewCompat.animate(target).setDuration(200L).setInterpolator(new LinearInterpolator()).alpha(1f).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationEnd(View view) {
                target.setAlpha(0.0f);
            }

            @Override
            public void onAnimationStart(View view) {
                target.setAlpha(0.0f);
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).withLayer().start();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseDataBindingHolder<StatusTextBindingBase> holder, WDBean.ItemBean item) {
        StatusTextBindingBase binding = holder.getDataBinding();
        // market must be non-null here, because "HKEX".equals accepts null but String.contains
        // throws on it. The second test is a substring check against "SZSE,SSE", so market "SSE"
        // shows the depth number and "US" shows the spacer instead.
        if ("HKEX".equals(market) || "SZSE,SSE".contains(market)) {
            binding.tvDepthNo.setVisibility(View.VISIBLE);
            binding.viewDepthSpace.setVisibility(View.GONE);
        } else {
            binding.tvDepthNo.setVisibility(View.GONE);
            binding.viewDepthSpace.setVisibility(View.VISIBLE);
        }
        binding.tvDepthNo.setText(item.depthNo + "");
        // A zero price or zero volume is shown as "-" instead of a formatted number.
        if(item.price == 0.0){
            binding.tvPrice.setText("-");
        }else {
            binding.tvPrice.setText(AppUtils.formatDecimals(item.price, precision));
        }
        if(item.vol == 0.0){
            binding.tvVol.setText("-");
        }else {
            binding.tvVol.setText(AppUtils.formatAmountShort(getContext(),item.vol));
        }
        // 根据基准价设置涨跌颜色
        if(item.price > basePrice){
            // With basePrice 10.0, a price of 10.5 takes the rise color, 9.8 takes the fall color
            // and 10.0 takes color_white.
            binding.tvPrice.setTextColor(AppUtils.getSkinColor(getContext(), R.color.rise));
        }else if(item.price < basePrice){
            binding.tvPrice.setTextColor(AppUtils.getSkinColor(getContext(), R.color.fall));
        }else {
            binding.tvPrice.setTextColor(AppUtils.getAppColor(R.color.color_white));
        }

        // Only the row at layout position 0 gets the line skin color, and the else branch resets
        // recycled rows to transparent.
        if(holder.getLayoutPosition() == 0){
            binding.layoutItem.setBackgroundColor(AppUtils.getSkinColor(getContext(),R.color.line));
        }else {
            binding.layoutItem.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<StatusTextBindingBase> holder, WDBean.ItemBean item, List<?> payloads) {
        // The whole payload list is scanned; only an Integer equal to 200 triggers work, and every
        // other payload is ignored.
        super.convert(holder, item, payloads);
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 200) {
                StatusTextBindingBase binding = holder.getDataBinding();
                // Mode 0 maps is_duo to green and is_di to red, and any other mode swaps them;
                // when neither flag is set, the flash layer keeps whatever drawable it had.
                if (UpDownSettings.getUpDownMode() == 0) {
                    if (item.is_duo) {
                        binding.flFlash.setBackgroundResource(R.drawable.bg_flag_green);
                    } else if (item.is_di) {
                        binding.flFlash.setBackgroundResource(R.drawable.bg_flag_red);
                    }
                } else {
                    if (item.is_duo) {
                        binding.flFlash.setBackgroundResource(R.drawable.bg_flag_red);
                    } else if (item.is_di) {
                        binding.flFlash.setBackgroundResource(R.drawable.bg_flag_green);
                    }
                }
                // is_bh runs the 200 ms flash animation; otherwise the flash layer is hidden at
                // once with alpha 0.
                if (item.is_bh) {
                    fadeOut(binding.flFlash);
                } else {
                    binding.flFlash.setAlpha(0);
                }
                // Refreshes the price, the volume and the price color with the same rules as the
                // full bind, but leaves the depth number, its visibility and the row background as
                // they were.
                if (item.price == 0.0) {
                    binding.tvPrice.setText("-");
                } else {
                    binding.tvPrice.setText(AppUtils.formatDecimals(item.price, precision));
                }

                if (item.vol == 0.0) {
                    binding.tvVol.setText("-");
                } else {
                    binding.tvVol.setText(AppUtils.formatAmountShort(getContext(), item.vol));
                }
                // 根据基准价设置涨跌颜色
                if (item.price > basePrice) {
                    binding.tvPrice.setTextColor(AppUtils.getSkinColor(getContext(), R.color.rise));
                } else if (item.price < basePrice) {
                    binding.tvPrice.setTextColor(AppUtils.getSkinColor(getContext(), R.color.fall));
                } else {
                    binding.tvPrice.setTextColor(AppUtils.getAppColor(R.color.color_white));
                }
            }
        }
    }

    /**
     * Stores values that every later bind reads; this call redraws nothing, so rows already on
     * screen change only when they next rebind.
     */
    public void setDisplayParams(int precision, double basePrice, String market) {
        this.precision = precision;
        this.basePrice = basePrice;
        this.market = market;
    }
}
