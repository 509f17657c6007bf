/*
 * Recycler adapter that shows UnitItem rows with the item_unit_convert layout, copying name, value
 * and unit into their text views.
 */
package unitconvert;

import bean.UnitItem;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jkc.changfan.R;

import databinding.ItemUnitConvertBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class UnitConvertAdapter extends BaseDBRVAdapter<UnitItem, ItemUnitConvertBinding> {

    public UnitConvertAdapter() {
        super(R.layout.item_unit_convert, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemUnitConvertBinding> holder, UnitItem item) {
        // The base adapter's binding runs first, then the three text fields are set from the item.
        super.convert(holder, item);
        ItemUnitConvertBinding binding = holder.getDataBinding();
        binding.tvName.setText(item.name);
        binding.tvValue.setText(item.value);
        binding.tvUnit.setText(item.unit);
    }
}
