/*
 * Binds tool beans into rows of the search layout, each showing the bean's icon resource and name;
 * the same bean type feeds other adapters that differ only in layout.
 */
package adapters;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;

import flc.ast.bean.MyToolBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SearchAdapter extends StkProviderMultiAdapter<MyToolBean> {

    public SearchAdapter() {
        addItemProvider(new StkSingleSpanProvider(60));
        addItemProvider(new SearchItemProvider());
    }

    public class SearchItemProvider extends BaseItemProvider<MyToolBean> {
        @Override
        public int getLayoutId() {
            return R.layout.item_search;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MyToolBean item) {
            // item.icon is passed as a drawable resource id, so it must refer to a drawable
            // resource.
            baseViewHolder.setImageResource(R.id.ivSearchItemIcon, item.icon);
            baseViewHolder.setText(R.id.tvSearchItemName, item.getName());
        }
    }
}
