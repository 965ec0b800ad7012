/*
 * Shows grouped items: each outer row has a title and its own vertical RecyclerView of child names
 * rendered by RyjdAdapter1. Tapping a child opens WebViewActivity. The child's remoteUrl is passed
 * in a Bundle under the key "url".
 */
package adapter;

import activity.WebViewActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.GetRyjdBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import java.util.List;

public class RyjdAdapter extends BaseQuickAdapter<GetRyjdBean.ListBeanX,BaseViewHolder> {
    public RyjdAdapter(List<GetRyjdBean.ListBeanX> list) {
        super(R.layout.layout_ryjd_item, list);
    }

    @Override
    protected void convert( BaseViewHolder holder,  GetRyjdBean.ListBeanX listBeanX) {
        holder.setText(R.id.title, listBeanX.name);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new layout manager, child adapter and listener are created on every bind. A reused row
        // therefore never keeps the previous group's items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        RyjdAdapter1 adapter=new RyjdAdapter1(listBeanX.list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener's adapter argument is the child adapter that was clicked. Its data
                // is cast back to the child bean list and indexed by the clicked position.
                List<GetRyjdBean.ListBeanX.ListBean> listBeans = (List<GetRyjdBean.ListBeanX.ListBean>) adapter.getData();
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                // A null remoteUrl is put into the bundle as is.
                bundle.putString("url", listBeans.get(position).remoteUrl);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }
}
