/*
 * Lets the user edit their watchlist: the list is loaded once in onCreate, and then rows can be
 * selected, pinned to the top, dragged on long press, or opened to set an alert. Every edit
 * changes the adapter's own data list in place, and the click handlers set each item's is_select
 * and isWarning flags. Deletions go to the server as one comma-joined id string after a confirm
 * dialog, and rows are removed locally only once the server succeeds. The finish button sends
 * every id in display order and closes the page after the save. After a successful delete or sort,
 * an OptionalListFragmentEvent is posted on the default EventBus.
 */
package activity;

import adapter.EditOptionalAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseActivity;

import bean.OptionalListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.brarero.R;
import com.brarero.binding.ListContentBinding;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import event.OptionalListFragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import utils.AppUtils;

import views.CommonDialog;

/**
 * 自选编辑页面
 */
public class EditOptionalActivity extends BaseActivity<ListContentBinding> implements View.OnClickListener, OnItemChildClickListener, CommonDialog.DialogClickListener {

    private boolean selectAll;  //判断全选按钮的标识符
    private ImageView selectAllIcon;  //全选按钮
    private CommonDialog.Dialog2 dialog;  //删除选择框
    /**
     * Built with no data. All handlers below change the list returned by getData() directly and
     * then call a notify method so the rows redraw.
     */
    private EditOptionalAdapter adapter;

    /**
     * Must run before loadOptionalList, because that request's success callback calls
     * adapter.setList.
     */
    private void initViews() {
        selectAll = false;
        selectAllIcon = bindingView.iconView;
        bindingView.baseHead.iconImage.setOnClickListener(this);
        bindingView.baseHead.subtitleText.setOnClickListener(this);
        bindingView.baseHead.subtitleText.setText(AppUtils.getString2(this, R.string.done));
        bindingView.baseHead.subtitleText.setVisibility(View.VISIBLE);
        bindingView.baseHead.titleText.setText(AppUtils.getString2(this, R.string.edit_optional));
        RecyclerView recyclerView = bindingView.recyclerView;
        bindingView.subtitleView.setOnClickListener(this);
        selectAllIcon.setOnClickListener(this);
        bindingView.titleView.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EditOptionalAdapter(null);
        // Only these three row views reach onItemChildClick, so a new clickable view in the row
        // layout must also be added here.
        adapter.addChildClickViewIds(R.id.iconAdd, R.id.addAlarmLayout, R.id.iconView);
        // Dragging a row changes the order of the adapter's data, and the save branch of onClick
        // sends that order. The drag callbacks are empty, so nothing else happens while dragging.
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setDragOnLongPressEnabled(true);
        adapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // 开始拖动
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // 结束拖动
            }
        });
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * ids is a comma-separated list such as "12,37". On success every row still flagged is_select
     * is removed; the ids are not parsed back. On failure nothing changes and the rows stay
     * selected.
     */
    private void deleteOptional(String ids) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("id", ids);
        ApiConfig.initApiService(this).deleteOptional(requestParams).compose(SchedulerTransformer.transformer()
        ).compose(bindToLifecycle()
        ).subscribe(new ResultSubscriber<Object>(EditOptionalActivity.this) {
            @Override
            public void onSuccess(Object o) {
                List<OptionalListBean.ListBean> data = adapter.getData();
                // Selected rows are collected first and removed with removeAll. Removing inside
                // the index loop would skip the row after each removal.
                List<OptionalListBean.ListBean> listBeans = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).is_select) {
                        listBeans.add(data.get(i));
                    }
                }
                data.removeAll(listBeans);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new OptionalListFragmentEvent());

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    private void loadOptionalList() {
        JSONObject requestParams = new JSONObject();
        requestParams.put("extends", "detail");
        ApiConfig.initApiService(this).getOptionalList(requestParams).compose(SchedulerTransformer.transformer()
        ).compose(bindToLifecycle()
        ).subscribe(new ResultSubscriber<OptionalListBean>(EditOptionalActivity.this) {
            @Override
            public void onSuccess(OptionalListBean optionalListBean) {
                // An empty response keeps whatever the adapter already holds instead of clearing
                // it.
                List<OptionalListBean.ListBean> list = optionalListBean.list;
                if (list.size() != 0) {
                    adapter.setList(list);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * idList holds the row ids top to bottom, for example [37, 12, 5] when the row with id 37 is
     * first. The page closes only after the server accepts the order; on failure it stays open.
     */
    public void sortOptional(JSONArray idList) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("sort", idList);
        ApiConfig.initApiService(this).sortOptional(requestParams
        ).compose(SchedulerTransformer.transformer()
        ).compose(bindToLifecycle()
        ).subscribe(new ResultSubscriber<Object>(EditOptionalActivity.this) {
            @Override
            public void onSuccess(Object o) {
                EventBus.getDefault().post(new OptionalListFragmentEvent());
                EditOptionalActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 130 matches the call in the addAlarmLayout branch. "position" is the row
        // index sent there and defaults to 0 if missing. Only that row is flagged and redrawn.
        if (requestCode == 130 && data != null) {
            int pos = data.getIntExtra("position", 0);
            OptionalListBean.ListBean listBean = adapter.getData().get(pos);
            listBean.isWarning = true;
            adapter.notifyItemChanged(pos);
        }
    }

    /**
     * Handles both page views and the delete dialog's buttons, because the dialog is built with
     * this activity as its click listener.
     */
    @Override
    public void onClick(View v) {
        List<OptionalListBean.ListBean> data = adapter.getData();
        switch (v.getId()) {
            // 取消按钮
            case R.id.dialog_cancel:
                dialog.dismissDialog();
                break;
            //全选
            case R.id.selectAllText:
            case R.id.selectAllIcon:
                // Flips every row and the icon together. selectAll holds the icon state and is
                // also updated by onItemChildClick, so the next press toggles the right way.
                if (selectAll) {
                    selectAllIcon.setImageResource(R.mipmap.check_off);
                    selectAll = false;
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).is_select = false;
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    selectAllIcon.setImageResource(R.mipmap.check_on);
                    selectAll = true;
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).is_select = true;
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            //确认删除
            case R.id.dialog_ok:
                dialog.dismissDialog();
                // Joins selected ids with a comma only before the second and later ids. For
                // example, ids 12 and 37 give "12,37".
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).is_select) {
                        int id = data.get(i).id;
                        if (buffer.length() > 0) {
                            buffer.append(",");
                        }
                        buffer.append(id);
                    }
                }
                // With nothing selected, no request is sent.
                if (TextUtils.isEmpty(buffer.toString())) {
                    return;
                }
                deleteOptional(buffer.toString());
                break;
            //返回
            case R.id.back:
                finish();
                break;
            //删除
            case R.id.header_layout:
                // An empty list or no selection shows a toast instead of opening the confirm
                // dialog.
                if (data.size() == 0) {
                    AppUtils.showShortToast(AppUtils.getString2(this, R.string.optional_empty));
                    return;
                }
                boolean hasSelected = false;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).is_select) {
                        hasSelected = true;
                    }
                }
                if (!hasSelected) {
                    AppUtils.showShortToast(AppUtils.getString2(this, R.string.optional_none_selected));
                    return;
                }
                // The dialog is created on first use and reused. Its cancel and ok clicks come
                // back into this method.
                if (dialog == null) {
                    dialog = CommonDialog.builder(this, R.style.RemoveOptionalDialog)
                            .setLayout(R.layout.dialog_remove_optional)
                            .setClickIds(new int[]{R.id.dialog_cancel, R.id.dialog_ok})
                            .setGravity(Gravity.CENTER)
                            .setCancelable(true)
                            .setClickListener(this)
                            .build();
                }
                dialog.showDialog();
                break;
            //完成按钮
            case R.id.save:
                // An empty list just closes. Otherwise the current order goes to sortOptional,
                // which closes the page on success.
                JSONArray idList = new JSONArray();
                if (data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        idList.add(Integer.valueOf(data.get(i).id));
                    }
                    sortOptional(idList);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_editoptional);
        // initViews must run first so the adapter exists when the list response arrives.
        initViews();
        loadOptionalList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List<OptionalListBean.ListBean> data = baseQuickAdapter.getData();
        switch (view.getId()) {
            // Moving a row to index 0 shifts the rows above it down by one. Pinning row 3 turns
            // old rows 0–2 into 1–3, so the whole list is redrawn.
            case R.id.iconAdd:  //自选置顶
                OptionalListBean.ListBean listBean = data.get(i);
                data.remove(i);
                data.add(0, listBean);
                baseQuickAdapter.notifyDataSetChanged();
                break;
            case R.id.addAlarmLayout:     //设置预警
                // The row index travels with the request and comes back in onActivityResult to
                // mark that row.
                Bundle bundle1 = new Bundle();
                bundle1.putString("symbol", data.get(i).symbol);
                bundle1.putString("market", data.get(i).market);
                bundle1.putInt("securityType", data.get(i).securityType);
                bundle1.putInt("position", i);
                baseStartActivityForResult(AddWarnActivity.class, bundle1, 130);
                break;
            case R.id.iconView:   //选中状态
                //  判断对应的item 是否已经被选中了
                if (data.get(i).is_select) {
                    data.get(i).is_select = false;
                } else {
                    data.get(i).is_select = true;
                }
                baseQuickAdapter.notifyDataSetChanged();
                //如果数据全选了  则删除按钮 文字高亮  选中状态  直接改变图标  否则  未选中状态
                boolean count = true;
                for (int j = 0; j < data.size(); j++) {
                    if (!data.get(j).is_select) {
                        count = false;
                    } else {
                        bindingView.titleView.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_second));
                    }
                }
                //此时控制  删除按钮的颜色
                boolean counts = false;
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).is_select) {
                        counts = true;
                    }
                }
                if (!counts) {
                    bindingView.titleView.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_unselected));
                }
                // Keeps the select-all flag and icon in step with the rows. With three rows,
                // selecting the third after the other two sets count to true, so the icon shows
                // check_on.
                if (count == false) {
                    selectAll = false;
                    selectAllIcon.setImageResource(R.mipmap.check_off);
                } else {
                    selectAll = true;
                    selectAllIcon.setImageResource(R.mipmap.check_on);
                }
                break;
        }
    }
}
