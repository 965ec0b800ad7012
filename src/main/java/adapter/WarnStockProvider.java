/*
 * Binds one stock row, view type 0, of an expandable list of price warnings. The row shows a
 * market label with a matching background, the name and code, an arrow and a warning area that
 * follow the expanded state, and buttons to add or delete a warning. Add starts AddWarnActivity
 * with the row's symbol, market and security type. Delete sends the row id through deleteWarn.
 * Tapping the container toggles the node through the adapter and sets the arrow and area directly.
 */
package adapter;

import activity.AddWarnActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.TitleNode;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import net.http.params.RequestParams;

import event.MineWarningListFragmentEven;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import org.greenrobot.eventbus.EventBus;

import utils.AppUtils;

class WarnStockProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_warn;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        TitleNode entity = (TitleNode) data;
        // The label text is mapped from the raw stockType by AppUtils.mapMarketCode. The
        // background chosen below tests the same raw value.
        helper.setText(R.id.label_type, AppUtils.mapMarketCode(entity.stockType));


        TextView tvName = helper.getView(R.id.tv_name);
        AppUtils.setHtmlText(tvName, entity.name + "   " + entity.code);
        // Only "HKEX" and "US" get their own label; any other value, null included, falls to the
        // default label. equals is called on the constant, so a null stockType does not throw.
        if ("HKEX".equals(entity.stockType)) {
            helper.setBackgroundResource(R.id.label_type, R.drawable.bg_label_hkex);//香港
        }else if("US".equals(entity.stockType)){
            helper.setBackgroundResource(R.id.label_type, R.drawable.ic_label_us);//美国
        }else {
            helper.setBackgroundResource(R.id.label_type, R.drawable.ic_label_a);//a股
        }

        ImageView arrowImg = helper.getView(R.id.img_arrow);
        RelativeLayout containerLaout = helper.getView(R.id.container_layout);
        TextView addTv = helper.getView(R.id.btn_add);
        TextView deleteTv = helper.getView(R.id.btn_delete);
        View warnlayout = helper.getView(R.id.warn_layout);




        // Expanded hides warn_layout and shows the up arrow; collapsed shows it with the down
        // arrow. The container click handler writes the same mapping by hand.
        if (entity.isExpanded()) {
            warnlayout.setVisibility(View.GONE);
            arrowImg.setImageResource(R.mipmap.ic_arrow_up);
        } else {
            warnlayout.setVisibility(View.VISIBLE);
            arrowImg.setImageResource(R.mipmap.ic_arrow_down);
        }

        // Listeners are set again on every bind and capture this row's entity, so a recycled view
        // acts on the item last bound to it.
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                bundle.putString("symbol",entity.code);
                bundle.putString("market",entity.stockType);
                bundle.putInt("securityType", entity.securityType);
                Intent intent = new Intent(getContext(), AddWarnActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });

        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteWarn(entity.id);
            }
        });

        containerLaout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展开或收起，并切换箭头
                int position = helper.getAdapterPosition();
                // isExpanded is read before collapse or expand changes it. The layout and arrow
                // are then set by hand to the bind-time mapping of the new state.
                if (entity.isExpanded()) {
                    getAdapter().collapse(position);
                    warnlayout.setVisibility(View.VISIBLE);
                    arrowImg.setImageResource(R.mipmap.ic_arrow_down);
                } else {
                    getAdapter().expand(position);
                    warnlayout.setVisibility(View.GONE);
                    arrowImg.setImageResource(R.mipmap.ic_arrow_up);
                }
            }
        });

    }





    /**
     * 删除预警
     */
    public void deleteWarn(int id) {
        // Deletes the warning by id. On success a new MineWarningListFragmentEven is passed to
        // EventBus. Failures are ignored, and the list stays as it was.
        RequestParams params = new RequestParams();
        // The id is the one captured from the row's TitleNode when the delete listener was set.
        params.put("id", id);
        ApiConfig.initApiService(getContext()).deleteWarn(params)
                .compose(SchedulerTransformer.transformer())
                .subscribe(new ResultSubscriber<Object>(getContext()) {
                    @Override
                    public void onSuccess(Object object) {
                        // This provider does not remove the row itself; the posted event is its
                        // only signal that the delete went through.
                        EventBus.getDefault().post(new MineWarningListFragmentEven());
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }
}
