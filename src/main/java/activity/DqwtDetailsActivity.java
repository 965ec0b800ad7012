/*
 * Shows the read-only details of one order, an EntrustBean passed as the serializable "bean"
 * extra, without any network call. showDetails maps the bean's numeric codes to labels and colours
 * (direction, price type, expiry type, market, status) and formats its quantities, amounts and
 * timestamps. It also derives a total amount from the deal price, deal quantity and fee.
 */
package activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.BaseActivity;

import bean.EntrustBean;

import com.brarero.R;
import com.brarero.binding.ContentLayoutBinding;

import utils.AppUtils;
import utils.DateUtils;

/**
 * 描述：委托订单详情
 */

public class DqwtDetailsActivity extends BaseActivity<ContentLayoutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_dqwtdetails);

        showDetails();
    }

    @SuppressLint("SetTextI18n")
    private void showDetails() {
        // A missing extras bundle or a missing "bean" value makes this line or the first bean
        // access below throw NullPointerException.
        EntrustBean entrustBean = (EntrustBean) getIntentExtras().getSerializable("bean");

        bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.text_wt_info_detail));
        bindingView.baseHead.iconImage.setOnClickListener(v -> onBackClick(v));

        // Direction 1 shows the buy label and colour; any other value shows the sell label.
        if (entrustBean.getDirection() == 1) {
            bindingView.directionText.setText(AppUtils.getString2(this, R.string.text_buy_in));
            bindingView.directionText.setTextColor(AppUtils.getSkinColor(this, R.color.ee3347));
        } else {
            bindingView.directionText.setText(AppUtils.getString2(this, R.string.text_sell_out));
            bindingView.directionText.setTextColor(AppUtils.getSkinColor(this, R.color.up_color_normal));
        }
        // When the finance flag is 1, the row shows the trade finance amount, or "--" when that
        // amount is 0 or negative.
        if (entrustBean.isFinance() == 1) {
            bindingView.financeLabel.setText(AppUtils.getString2(this, R.string.text_finance_num));
            bindingView.financeRow.setVisibility(View.VISIBLE);
            bindingView.financeValue.setText(entrustBean.getTradeFinance() > 0 ? AppUtils.formatGroupedTwoDecimals(entrustBean.getTradeFinance()) : "--");
        } else {
            // 如果是卖出的时候, 显示卖券还款字段
            if (entrustBean.getDirection() == 2 && entrustBean.getTradeType() == 2) {
                bindingView.financeLabel.setText(AppUtils.getString2(this, R.string.repayStock));
                bindingView.financeRow.setVisibility(View.VISIBLE);
                bindingView.financeValue.setText("--");
            } else {
                // 如果是买入的时候, 显示卖券还款字段
                if (entrustBean.getDirection() == 1 && entrustBean.getTradeType() == 2) {
                    bindingView.financeLabel.setText(AppUtils.getString2(this, R.string.repayStock));
                    bindingView.financeRow.setVisibility(View.VISIBLE);
                    bindingView.financeValue.setText(AppUtils.formatSmart(entrustBean.getTotalNum()));
                } else {
                    // Any other combination of direction and trade type hides the finance row.
                    bindingView.financeRow.setVisibility(View.GONE);
                }
            }
        }

        bindingView.stockName.setText(entrustBean.getName());
        bindingView.stockCode.setText("(" + entrustBean.getSymbol() + ")");
        bindingView.priceTypeText.setText(AppUtils.getSideText(this, entrustBean.getPriceType()));
        bindingView.tradeNumText.setText(AppUtils.formatSmart(entrustBean.getTradeNum()));
        // Price type 2 shows the market-price label in place of the stored trade price.
        bindingView.tradePriceText.setText(entrustBean.getPriceType() == 2 ? AppUtils.getString2(this, R.string.text_market_price) : entrustBean.getTradePrice());
        bindingView.dealNumText.setText(AppUtils.formatSmart(entrustBean.getDealNum()));
        bindingView.restNumText.setText(AppUtils.formatSmart(entrustBean.getRestNum()));

        String dealPrice;
        // An empty or zero deal price shows "--"; a non-numeric string would make parseDouble
        // throw NumberFormatException.
        if (TextUtils.isEmpty(entrustBean.getDealPrice()) || Double.parseDouble(entrustBean.getDealPrice()) == 0) {
            dealPrice = "--";
        } else {
            dealPrice = entrustBean.getDealPrice();
        }
        bindingView.dealPriceText.setText(dealPrice);
        String expDate;
        // Expiry type 1 and type 2 each show a fixed label; any other value shows the raw expire
        // date string.
        if (entrustBean.getExpireType() == 1) {
            expDate = AppUtils.getString2(this, R.string.text_long_validate);
        } else if (entrustBean.getExpireType() == 2) {
            expDate = AppUtils.getString2(this, R.string.text_today_validate);
        } else {
            expDate = entrustBean.getExpireDate();
        }
        bindingView.expireText.setText(expDate);
        bindingView.tradeFeeText.setText(AppUtils.formatGroupedTwoDecimals(entrustBean.getTradeFee()));
        bindingView.currencyText.setText(entrustBean.getCurrency());

        // The tag text comes from mapMarketCode, but its background is chosen by the raw code:
        // HKEX red, US green, and anything else blue.
        bindingView.marketTag.setText(AppUtils.mapMarketCode(entrustBean.getMarket()));
        bindingView.statusText.setText(AppUtils.getStatusText(this, entrustBean.getStatus()));
        if ("HKEX".equals(entrustBean.getMarket())) {
            bindingView.marketTag.setBackgroundResource(R.drawable.text_marker_bg_red);
        } else if ("US".equals(entrustBean.getMarket())) {
            bindingView.marketTag.setBackgroundResource(R.drawable.text_marker_bg_green);
        } else {
            bindingView.marketTag.setBackgroundResource(R.drawable.text_marker_bg_blue);
        }
        // The trade time is in seconds, and appending "000" turns it into milliseconds. Example: 5
        // becomes 5000.
        bindingView.tradeTimeText.setText(DateUtils.formatDate(Long.parseLong(entrustBean.getTradeTime() + "000"), "yyyy-MM-dd HH:mm:ss"));
        // An amend time of 0 shows "--"; any other value is converted from seconds the same way as
        // the trade time.
        if (entrustBean.getAmendTime() == 0) {
            bindingView.amendTimeText.setText("--");
        } else {
            bindingView.amendTimeText.setText(DateUtils.formatDate(Long.parseLong(entrustBean.getAmendTime() + "000"), "yyyy-MM-dd HH:mm:ss"));
        }
        if (TextUtils.isEmpty(entrustBean.getDealPrice()) || Double.parseDouble(entrustBean.getDealPrice()) == 0) {
            bindingView.totalAmountText.setText("--");
        } else {
            // The total is the deal price times the deal quantity plus the fee. Example: 10.5 ×
            // 200 + 3 = 2103, which is then formatted by formatGroupedTwoDecimals.
            double allamt = Double.parseDouble(entrustBean.getDealPrice()) * entrustBean.getDealNum() + entrustBean.getTradeFee();
            bindingView.totalAmountText.setText(AppUtils.formatGroupedTwoDecimals(allamt));
        }
    }

    /**
     * Back-arrow handler; it ignores the view and closes the screen.
     */
    private void onBackClick(View v) {
        finish();
    }
}
