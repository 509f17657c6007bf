/*
 * Backs a list of plain strings, each bound into an editable text field; the string list is the
 * adapter's data and the provider copies each string into the field whenever its row is bound.
 */
package adapters;

import android.widget.EditText;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DialEditAdapter extends StkProviderMultiAdapter<String> {

    public DialEditAdapter() {
        addItemProvider(new StkSingleSpanProvider(60));
        addItemProvider(new DialEditItemProvider());
    }

    public class DialEditItemProvider extends BaseItemProvider<String> {
        @Override
        public int getLayoutId() {
            return R.layout.item_dial_edit;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, String item) {
            EditText editText = baseViewHolder.getView(R.id.etDialEditItemText);
            // This method only copies the stored string into the field, so text typed by the user
            // is not written into the list here and is replaced when the row is rebound.
            editText.setText(item);
        }
    }
}
