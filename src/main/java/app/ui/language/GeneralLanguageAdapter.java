/*
 * Lists languages in a RecyclerView and marks the row equal to selectedLanguage as selected. The
 * setter stores the choice and redraws every row. convert then sets each row's selected state from
 * an equals comparison.
 */
package app.ui.language;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jkc.changfan.R;

import app.binding.item.ItemGeneralLanguageBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.other.LanCode;

public class GeneralLanguageAdapter extends BaseDBRVAdapter<LanCode, ItemGeneralLanguageBinding> {

    public LanCode selectedLanguage;

    public void setSelectedLanguage(LanCode selectedLanguage) {
        // This compares by reference, but convert uses equals. Passing the same instance again
        // does nothing, while an equal but different object still triggers a full redraw. Passing
        // null clears every row.
        if (this.selectedLanguage != selectedLanguage) {
            this.selectedLanguage = selectedLanguage;
            notifyDataSetChanged();
        }
    }

    public GeneralLanguageAdapter() {
        super(R.layout.item_trl_general_language, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemGeneralLanguageBinding> holder, LanCode item) {
        ItemGeneralLanguageBinding dataBinding = holder.getDataBinding();
        dataBinding.tvLanguageName.setText(item.getName());
        // Both branches set the state because rows are reused. A row bound earlier as selected
        // would otherwise keep that state.
        if (selectedLanguage != null && selectedLanguage.equals(item)) {
            dataBinding.getRoot().setSelected(true);
        } else {
            dataBinding.getRoot().setSelected(false);
        }
    }
}
