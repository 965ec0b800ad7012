/*
 * Shows the details of one trade or order record, passed as a Serializable "bean" together with
 * the "assetType" and "type" extras. Each field is filled from the bean, and zero amounts show
 * "--". type 1 fills the deal branch (deal code, status text, financing values). Any other type
 * fills the order branch (order time, system or manual cancel, financing values with their own
 * "--" rules).
 */
package activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;

import bean.TradeRecordBean;

import com.brarero.R;
import com.brarero.binding.BaseStatsBinding;

import utils.AppUtils;
import utils.DateUtils;

/**
 * description：成交记录、委托记录的详情
 */
public class TradeRecordDetailsActivity extends BaseActivity<BaseStatsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_traderecorddetails);
        showRecordDetails();
    }

    /**
     * 渲染页面
     */
    @SuppressLint("SetTextI18n")
    private void showRecordDetails() {
        Bundle bundle = getIntentExtras();
        // The bean is read without a null check, so the screen needs the "bean" extra to be
        // present.
        TradeRecordBean.ListBean bean = (TradeRecordBean.ListBean) bundle.getSerializable("bean");
        int assetType = bundle.getInt("assetType");
        int type = bundle.getInt("type");
        bindingView.headBinding.iconImage.setOnClickListener(this::onBackClick);
        bindingView.headBinding.titleText.setText(AppUtils.getString2(this, R.string.trade_record_detail));
        // direction 1 shows buy in text_color_3. Any other value shows sell in text_color_t_4.
        if (bean.direction == 1) {   //买入显示
            bindingView.valueEight.setText(AppUtils.getString2(this, R.string.direction_buy));
            bindingView.valueEight.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_3));
        } else {   //卖出显示
            bindingView.valueEight.setText(AppUtils.getString2(this, R.string.direction_sell));
            bindingView.valueEight.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_t_4));
        }
        //交易类型
        bindingView.valueTwelve.setText(AppUtils.getString2(this, assetType == 2 ? R.string.USA_title : R.string.HK_title));
        bindingView.valueOne.setText(bean.name);
        bindingView.labelFive.setText("(" + bean.symbol + ")");
        bindingView.valueSix.setText(AppUtils.mapMarketCode(bean.market));
        // tradeTime is in seconds, and appending "000" turns it into milliseconds. For example, 12
        // becomes 12000.
        bindingView.valueTen.setText(DateUtils.formatDate(Long.parseLong(bean.tradeTime + "000"), "yyyy-MM-dd HH:mm:ss"));
        //订单类型：1.限价单 2.市价单
        bindingView.labelSeven.setText(AppUtils.getSideText(this, bean.priceType));
        // dealNum and restNum of 0 show "--" instead of a formatted number.
        bindingView.labelFour.setText(bean.dealNum == 0 ? "--" : AppUtils.formatSmart(bean.dealNum));
        bindingView.valueTwo.setText(AppUtils.formatSmart(bean.tradeNum));
        bindingView.labelSix.setText(bean.restNum == 0 ? "--" : AppUtils.formatSmart(bean.restNum));
        // Market orders (priceType 2) show the market-price text instead of tradePrice.
        bindingView.valueNine.setText((bean.priceType == 2) ? AppUtils.getString2(this, R.string.market_price) : bean.tradePrice);
        //成交均价
        double dealPrice = 0D;
        // An empty or unparsable dealPrice leaves 0, because the exception is swallowed, so the
        // label shows "--".
        try {
            if (!TextUtils.isEmpty(bean.dealPrice)) {
                dealPrice = Double.parseDouble(bean.dealPrice);
            }
        } catch (Exception e) {
        }
        // Non-zero values use Double's default text, so 12.5 shows as "12.5".
        bindingView.labelThree.setText(dealPrice == 0 ? "--" : (dealPrice + ""));

        //有效期类型
        bindingView.valueEleven.setText(bean.expireType == 1 ? AppUtils.getString2(this, R.string.today_valid) :
                (bean.expireType == 2 ? AppUtils.getString2(this, R.string.cancelVolume) : bean.expireDate));
        //手续费
        bindingView.valueSeven.setText(bean.dealFee == 0 ? "--" : AppUtils.formatGroupedTwoDecimals(bean.dealFee));

        // The currency is shown as sent, without mapping.
        bindingView.labelOne.setText(bean.currency);
        //计算成交额
        if (bean.dealNum > 0 && dealPrice > 0) {
            // Turnover is dealNum times dealPrice, for example 100 × 12.5 = 1250.00. When either
            // value is not positive, labelTwo is left untouched.
            bindingView.labelTwo.setText(AppUtils.formatGroupedTwoDecimals(bean.dealNum * Double.parseDouble(bean.dealPrice)));
        }
        //设置市场标签
        if ("HKEX".equals(bean.market)) {   //香港联交所
            // HKEX and US get their own tag backgrounds, and every other market uses mark_zn.
            bindingView.valueSix.setBackgroundResource(R.drawable.mark_hk);
        } else if ("US".equals(bean.market)) {   //美国股市
            bindingView.valueSix.setBackgroundResource(R.drawable.mark_al);
        } else {
            bindingView.valueSix.setBackgroundResource(R.drawable.mark_zn);
        }
        // In this branch labelNine shows dealTime under the deal-code label, and the status text
        // comes from getStatusText.
        if (type == 1) {
            bindingView.labelEight.setText(AppUtils.getString2(this, R.string.deal_code));
            bindingView.labelNine.setText(DateUtils.formatDate(Long.parseLong(bean.dealTime + "000"), "yyyy-MM-dd HH:mm:ss"));
            //订单状态
            bindingView.valueFive.setText(AppUtils.getStatusText(this, bean.status));
            // isFinance is checked before isMargin, so a bean flagged as both shows the finance
            // values. actionLayout is shown only when one of the two flags is 1.
            if (bean.isFinance == 1) {  //融券
                bindingView.actionLayout.setVisibility(View.VISIBLE);
                bindingView.valueFour.setText(AppUtils.getString2(this, R.string.fastMessage));
                // A zero amount shows "--".
                if (bean.dealAfterFinance == 0) {
                    bindingView.valueThree.setText("--");
                } else {
                    bindingView.valueThree.setText(AppUtils.formatGroupedTwoDecimals(bean.dealAfterFinance));
                }
            } else if (bean.isMargin == 1) {  //融资
                bindingView.actionLayout.setVisibility(View.VISIBLE);
                bindingView.valueFour.setText(AppUtils.getString2(this, R.string.amountFast));
                if (bean.dealAfterNum == 0) {
                    bindingView.valueThree.setText("--");
                } else {
                    bindingView.valueThree.setText(AppUtils.formatGroupedTwoDecimals(bean.dealAfterNum));
                }
            } else {
                bindingView.actionLayout.setVisibility(View.GONE);
            }
        } else {
            // In the order branch the same dealTime field is shown under the order-time label.
            bindingView.labelEight.setText(AppUtils.getString2(this, R.string.order_time));
            //下单时间
            bindingView.labelNine.setText(DateUtils.formatDate(Long.parseLong(bean.dealTime + "000"), "yyyy-MM-dd HH:mm:ss"));
            //订单状态
            bindingView.valueFive.setText(AppUtils.getString2(this, bean.isSys == 1 ? R.string.sys_cancel : R.string.active_cancel));
            if (bean.isFinance == 1) { //融券
                bindingView.actionLayout.setVisibility(View.VISIBLE);
                bindingView.valueFour.setText(AppUtils.getString2(this, R.string.fastMessage));
                // For finance orders, direction 1 with tradeType 1 shows "--".
                if (bean.direction == 1 && bean.tradeType == 1) {
                    bindingView.valueThree.setText("--");
                } else {
                    bindingView.valueThree.setText((AppUtils.formatGroupedTwoDecimals(bean.dealAfterFinance)));
                }
            } else if (bean.isMargin == 1) {  //融资
                bindingView.actionLayout.setVisibility(View.VISIBLE);
                bindingView.valueFour.setText(AppUtils.getString2(this, R.string.amountFast));
                // For margin orders, direction 2 with tradeType 2 shows "--".
                if (bean.direction == 2 && bean.tradeType == 2) {
                    bindingView.valueThree.setText("--");
                } else {
                    bindingView.valueThree.setText((AppUtils.formatGroupedTwoDecimals(bean.dealAfterNum)));
                }
            } else {
                bindingView.actionLayout.setVisibility(View.GONE);
            }
            // Status 10 overrides the "--" set above and always shows the formatted finance or
            // margin amount.
            if (bean.status == 10) {
                if (bean.isFinance == 1) { //融券
                    bindingView.valueThree.setText((AppUtils.formatGroupedTwoDecimals(bean.dealAfterFinance)));
                } else if (bean.isMargin == 1) {  //融资
                    bindingView.valueThree.setText((AppUtils.formatGroupedTwoDecimals(bean.dealAfterNum)));
                }
            }
        }
    }

    /**
     * 返回
     * @param view view
     */
    private void onBackClick(View view) {
        finish();
    }

}
