/*
 * Binds tool beans into the bottom-item layout, giving each row the bean's icon drawable and its
 * name; a span provider is registered ahead of the item provider.
 */
package adapters;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;

import flc.ast.bean.MyToolBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ToolAdapter extends StkProviderMultiAdapter<MyToolBean> {

    public ToolAdapter() {
        addItemProvider(new StkSingleSpanProvider(60));
        addItemProvider(new ToolItemProvider());
    }

    public class ToolItemProvider extends BaseItemProvider<MyToolBean> {
        @Override
        public int getLayoutId() {
            return R.layout.item_bottom;
        }

        @Override
        public int getItemViewType() {
            // Type key under which this provider is registered with the multi-provider adapter.
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MyToolBean item) {
            baseViewHolder.setImageResource(R.id.ivBottomItemIcon, item.icon);
            baseViewHolder.setText(R.id.tvBottomItemName, item.getName());
        }
    }
}
