/*
 * Binds article entries in a load-more list through data binding, writing each entry's date and
 * title into the generated ArticleItemBinding.
 */
package adapter;

import bean.XwBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.brarero.R;
import com.brarero.binding.ArticleItemBinding;

import java.util.List;

public class XwAdapter extends BaseQuickAdapter<XwBean.ListBean, BaseDataBindingHolder<ArticleItemBinding>> implements LoadMoreModule {

    public XwAdapter(List<XwBean.ListBean> data) {
        super(R.layout.adapter_xw, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ArticleItemBinding> holder, XwBean.ListBean item) {
        ArticleItemBinding binding = holder.getDataBinding();
        // getDataBinding can return null, and in that case the row is left untouched.
        if (binding != null) {
            binding.tvArticleDate.setText(item.article_date);//时间
            binding.tvArticleTitle.setText(item.article_title);//标题
        }
    }
}
