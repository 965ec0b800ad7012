package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.InfoLayoutBinding;

import java.util.List;

/**
 * Rows are plain strings bound to item_allastockzjjlxlist, and LoadMoreModule lets the base adapter attach a
 * load-more footer to this list.
 */
public class AllAStockZJJLXListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<InfoLayoutBinding>> implements LoadMoreModule {


    public AllAStockZJJLXListAdapter(List<String> dataList) {
        super(R.layout.item_allastockzjjlxlist,dataList);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<InfoLayoutBinding> holder, String data) {
    }
}
