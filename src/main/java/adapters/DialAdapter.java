/*
 * Lists dial entries by name, swapping the indicator image between two drawables depending on
 * whether the entry is selected.
 */
package adapters;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;

import flc.ast.bean.MyDialBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DialAdapter extends StkProviderMultiAdapter<MyDialBean> {

    public DialAdapter() {
        addItemProvider(new StkSingleSpanProvider(60));
        addItemProvider(new DialItemProvider());
    }

    public class DialItemProvider extends BaseItemProvider<MyDialBean> {
        @Override
        public int getLayoutId() {
            return R.layout.item_dial;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MyDialBean item) {
            baseViewHolder.setText(R.id.tvDialItemName, item.name);
            // The image is assigned in both cases rather than shown or hidden, so a recycled row
            // always ends up with the drawable for the current item; changing selected takes
            // effect only once the row is rebound.
            baseViewHolder.setImageResource(R.id.ivDialItemSel,
                    item.selected ? R.drawable.icon_xz : R.drawable.icon_xz2);
        }
    }
}
