/*
 * Shows an alphabetised pick list in which each item displays its name and a letter header. The
 * header stays visible only on the first item of each run of equal letters, so items must be
 * ordered with equal letters next to each other or a letter will repeat.
 */
package app.tax.list;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jkc.changfan.R;
import com.valtaza.calculator.tax.model.PickItem;

import app.tax.binding.ItemTaxPickItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.ViewUtil;

public class PickItemAdapter extends BaseDBRVAdapter<PickItem, ItemTaxPickItemBinding> {
    public PickItemAdapter() {
        super(R.layout.item_tax_pick_item, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTaxPickItemBinding> holder, PickItem item) {
        ItemTaxPickItemBinding dataBinding = holder.getDataBinding();
        ViewUtil.setViewText(dataBinding.letterView, item.getLetter());
        ViewUtil.setViewText(dataBinding.nameView, item.getName());
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder<ItemTaxPickItemBinding> holder, int position) {
        // Lets the base adapter bind first, then overrides the header visibility, which depends on
        // neighbouring items and not only on this one.
        super.onBindViewHolder(holder, position);
        ItemTaxPickItemBinding dataBinding = holder.getDataBinding();
        // The letter header is shown only on the first item of each letter group
        if (position == 0) {
            dataBinding.letterView.setVisibility(View.VISIBLE);
        } else {
            PickItem item = getData().get(position);
            PickItem lastItem = getData().get(position - 1);
            // For letters A, A, B the headers come out visible, gone, visible; position 0 skips
            // the comparison because it has no previous item.
            if (item.getLetter().equals(lastItem.getLetter())) {
                dataBinding.letterView.setVisibility(View.GONE);
            } else {
                dataBinding.letterView.setVisibility(View.VISIBLE);
            }
        }
    }
}
