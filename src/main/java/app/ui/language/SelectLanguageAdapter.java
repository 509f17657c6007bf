/*
 * Shows each language name with a check image that is visible only on the row equal to
 * selectedLanguage.
 */
package app.ui.language;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jkc.changfan.R;

import app.binding.item.ItemSelLanguageBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.other.LanCode;

public class SelectLanguageAdapter extends BaseDBRVAdapter<LanCode, ItemSelLanguageBinding> {

    /**
     * Assigning this field redraws nothing. The adapter must be notified afterwards for the rows
     * to update.
     */
    public LanCode selectedLanguage;

    public SelectLanguageAdapter() {
        super(R.layout.item_trl_sel_language, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemSelLanguageBinding> holder, LanCode item) {
        ItemSelLanguageBinding dataBinding = holder.getDataBinding();
        dataBinding.tvLanguageName.setText(item.getName());
        if (selectedLanguage != null && selectedLanguage.equals(item)) {
            dataBinding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the image's space, so rows keep the same layout whether or not they
            // are selected.
            dataBinding.ivSelected.setVisibility(View.INVISIBLE);
        }
    }
}
