package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.InfoGridBinding;

import java.util.List;

/**
 * Rows are plain strings bound to item_allastockccblist, and LoadMoreModule lets the base adapter attach
 * a load-more footer to this list.
 */
public class AllAStockCCBListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<InfoGridBinding>> implements LoadMoreModule {


    public AllAStockCCBListAdapter(List<String> dataList) {
        super(R.layout.item_allastockccblist,dataList);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<InfoGridBinding> holder, String data) {
    }
}
