/*
 * Lists languages by name and marks the one equal to the adapter's selected field with a check
 * icon.
 */
package adapters;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.other.LanCode;

public class LanguageAdapter extends StkProviderMultiAdapter<LanCode> {

    /**
     * Compared with equals on each bind and may be null, in which case no row is marked; assigning
     * it does not refresh rows, so the adapter must be notified afterwards.
     */
    public LanCode selected;

    public LanguageAdapter() {
        addItemProvider(new StkSingleSpanProvider(60));
        addItemProvider(new LanguageItemProvider());
    }

    public class LanguageItemProvider extends BaseItemProvider<LanCode> {
        @Override
        public int getLayoutId() {
            return R.layout.item_language;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, LanCode item) {
            baseViewHolder.setText(R.id.tvLanguageItemText, item.getName());
            // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or
            // not a row is marked.
            baseViewHolder.getView(R.id.ivLanguageItemSel).setVisibility((selected != null && selected.equals(item)) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
