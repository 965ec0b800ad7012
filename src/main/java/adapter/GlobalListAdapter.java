/*
 * Shows a list of collapsible cards, each with a title and a nested RecyclerView that lists the
 * card's entries through GlobalContentAdapter. Tapping the card header toggles the nested list and
 * rotates the arrow icon. Tapping a nested entry only shows a "coming soon" toast. Every bind
 * resets the card to expanded, so expand state does not survive recycling.
 */
package adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.GlobalListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.CardHeaderBinding;

import utils.AppUtils;

public class GlobalListAdapter extends BaseQuickAdapter<GlobalListBean.ListBeanX, BaseDataBindingHolder<CardHeaderBinding>> {

    /**
     * Overwritten on every bind, so it refers only to the most recently bound card's inner
     * adapter. Each card keeps its own adapter through setAdapter.
     */
    private GlobalContentAdapter adapter;

    /**
     * Visible goes to hidden with the arrow at 180 degrees, and hidden goes to visible with the
     * arrow at 0, so 0 degrees means expanded. animated picks a 200 ms decelerating rotation or an
     * instant jump.
     */
    private void toggleExpand(BaseDataBindingHolder<CardHeaderBinding> holder, boolean animated) {
        ImageView expandIcon = holder.getDataBinding().image;

        if (holder.getDataBinding().commentLayout.getVisibility() == View.VISIBLE) {
            if (animated) {
                ViewCompat.animate(expandIcon)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                expandIcon.setRotation(180f);
            }
            holder.getDataBinding().commentLayout.setVisibility(View.GONE);
        } else {
            if (animated) {
                ViewCompat.animate(expandIcon)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                expandIcon.setRotation(0f);
            }
            holder.getDataBinding().commentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<CardHeaderBinding> holder, GlobalListBean.ListBeanX item) {
        CardHeaderBinding binding = holder.getDataBinding();
        binding.noDataLabel.setText(item.name);
        // Cancelling any running rotation before resetting to 0 stops an animation started on a
        // recycled holder from finishing after the reset and leaving the arrow out of step with
        // the visible list.
        ViewCompat.animate(binding.image).cancel();
        binding.image.setRotation(0f);
        binding.commentLayout.setVisibility(View.VISIBLE);
        // A fresh layout manager and inner adapter are created on every bind, so the nested list
        // always reflects the current item.list.
        binding.commentLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GlobalContentAdapter(item.list);
        binding.commentLayout.setAdapter(adapter);

        // 设置展开/收起点击事件
        binding.eventContext.setOnClickListener(v -> toggleExpand(holder, true));

        // 设置子项点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped position is ignored, and every entry gives the same toast.
                AppUtils.showToast(AppUtils.getString2(getContext(), R.string.coming_soon), true);
            }
        });
    }

    /**
     * Protected, so only a subclass or this package can create it. It gives no data list.
     */
    protected GlobalListAdapter() {
        // Rows have to be supplied later through the base adapter's data-setting methods.
        super(R.layout.item_globallist);
    }

}
