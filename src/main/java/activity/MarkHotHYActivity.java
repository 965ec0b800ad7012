/*
 * Lists plates for one market and opens a detail screen for a tapped row. initView reads
 * marketType and plateType from the intent, builds the title and sets up the list. loadData sends
 * both, plus the current order, to getPlateList and replaces the adapter contents with the result.
 * Tapping rootLayout flips order between DESC and ASC, swaps the sort icon and reloads.
 * onItemClick forwards the same marketType and plateType with the row's fields, so the detail
 * screen matches the list.
 */
package activity;

import adapter.MarkHotHYAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseActivity;

import bean.MarkTopBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarero.binding.RecyclerLayoutBinding;

import net.http.params.RequestParams;

import java.util.List;

import utils.AppUtils;
import com.brarero.R;

public class MarkHotHYActivity extends BaseActivity<RecyclerLayoutBinding> implements View.OnClickListener, OnItemClickListener {
    /**
     * Created empty in initView and filled only by loadData's success callback.
     */
    private MarkHotHYAdapter adapter;
    /**
     * Set to bindingView.backImage in initView; onClick swaps its image to match order.
     */
    private ImageView sortIcon;

    //排序方式
    private String order;
    //板块类型
    private int plateType;

    //市场类型
    private int marketType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_markhothy);
        initView();
        loadData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        Bundle bundle = getIntentExtras();
        // getInt returns 0 for a missing key, which maps to HK both here and in loadData; any
        // value other than 0 or 1 maps to CN.
        marketType = bundle.getInt("type");
        plateType = bundle.getInt("plateType");
        // Each new screen starts descending; onClick is the only other place order changes.
        order = "DESC";
        // plateType 1 picks the industry title and any other value, including a missing extra (0),
        // the concept title; e.g. marketType 1 with plateType 2 gives market_us followed by
        // plate_concept_title.
        if (plateType == 1) {
            if (marketType == 0) {
                bindingView.baseHead.titleText.setText(AppUtils.getString2(this,R.string.market_hk) + AppUtils.getString2(this,R.string.plate_industry_title));
            } else if (marketType == 1) {
                bindingView.baseHead.titleText.setText(AppUtils.getString2(this,R.string.market_us) + AppUtils.getString2(this,R.string.plate_industry_title));
            } else {
                bindingView.baseHead.titleText.setText(AppUtils.getString2(this,R.string.market_cn) + AppUtils.getString2(this,R.string.plate_industry_title));
            }
        } else {
            if (marketType == 0) {
                bindingView.baseHead.titleText.setText(AppUtils.getString2(this,R.string.market_hk) + AppUtils.getString2(this,R.string.plate_concept_title));
            } else if (marketType == 1) {
                bindingView.baseHead.titleText.setText(AppUtils.getString2(this,R.string.market_us) + AppUtils.getString2(this,R.string.plate_concept_title));
            } else {
                bindingView.baseHead.titleText.setText(AppUtils.getString2(this,R.string.market_cn) + AppUtils.getString2(this,R.string.plate_concept_title));
            }
        }
        bindingView.baseHead.iconImage.setOnClickListener(this);
        // Tapping anywhere on the root layout toggles the sort order; see onClick.
        bindingView.rootLayout.setOnClickListener(this);
        RecyclerView recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarkHotHYAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        sortIcon = bindingView.backImage;

    }

    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("order", order);
        // One page of size 100 is requested and no later page is ever asked for, so each load
        // replaces the whole list.
        params.put("pageSize", 100);
        params.put("securityType", 1);
        params.put("plateType", plateType);
        String type;
        if (marketType == 0) {
            type = "HK";
        } else if (marketType == 1) {
            type = "US";
        } else {
            type = "CN";
        }
        // Same mapping as the title: 0 gives HK, 1 gives US, anything else CN.
        params.put("type", type);
        ApiConfig.initApiService(this)
                .getPlateList(params)
                .compose(SchedulerTransformer.transformer())
                .compose(this.bindToLifecycle())
                .subscribe(new ResultSubscriber<MarkTopBean>(this) {
                    @Override
                    public void onFailure(Throwable t) {

                    }

                    @Override
                    public void onSuccess(MarkTopBean response) {
                        // setNewInstance replaces rather than appends, so reloading after a sort
                        // toggle leaves no duplicate rows.
                        adapter.setNewInstance(response.list);
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rootLayout:
                // The icon is updated before loadData, so it shows the order being requested even
                // while the reload is in flight; e.g. DESC becomes ASC with plate_sort_asc.
                if (order.equals("DESC")) {
                    order = "ASC";
                    sortIcon.setImageResource(R.mipmap.plate_sort_asc);
                } else {
                    order = "DESC";
                    sortIcon.setImageResource(R.mipmap.plate_sort_desc);
                }
                loadData();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // adapter here is the callback parameter, which shadows the field; each row is cast to
        // MarkTopBean.ListBean.
        final List data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putString("name", ((MarkTopBean.ListBean) data.get(position)).name);
        // The row's key is passed on under the name code.
        bundle.putString("code", ((MarkTopBean.ListBean) data.get(position)).key);
        bundle.putInt("type", marketType);
        // securityType is taken from the row's leadUp entry, not from the fixed value 1 sent in
        // loadData.
        bundle.putInt("securityType",((MarkTopBean.ListBean) data.get(position)).leadUp.securityType);
        bundle.putInt("plateType",plateType);
        baseStartActivity(HYActivity.class, bundle,false);


    }
}
