/*
 * Binds tool beans into the top-item layout, setting each row's icon from the bean's drawable
 * resource id and its label from the bean's name.
 */
package adapters;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;

import flc.ast.bean.MyToolBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TopAdapter extends StkProviderMultiAdapter<MyToolBean> {

    public TopAdapter() {
        addItemProvider(new StkSingleSpanProvider(60));
        addItemProvider(new TopItemProvider());
    }

    public class TopItemProvider extends BaseItemProvider<MyToolBean> {
        @Override
        public int getLayoutId() {
            return R.layout.item_top;
        }

        @Override
        public int getItemViewType() {
            // Type key under which this provider is registered with the multi-provider adapter.
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MyToolBean item) {
            baseViewHolder.setImageResource(R.id.ivTopItemIcon, item.icon);
            baseViewHolder.setText(R.id.tvTopItemName, item.getName());
        }
    }
}
