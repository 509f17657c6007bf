/*
 * Lists languages as selectable chips: the selected one gets a filled background and white text,
 * every other row a cleared background and a dim text colour. Selection lives in one field and is
 * changed through setSelectedLanguage, which refreshes all rows.
 */
package adapters;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.other.LanCode;

public class TranslateLanguageAdapter extends StkProviderMultiAdapter<LanCode> {

    /**
     * Null means nothing is highlighted; assigning it directly skips the refresh that
     * setSelectedLanguage performs.
     */
    public LanCode selected;

    public TranslateLanguageAdapter() {
        addItemProvider(new StkSingleSpanProvider(32));
        addItemProvider(new TranslateItemProvider());
    }

    public void setSelectedLanguage(LanCode languageBean) {
        // Reference comparison: passing the same object does nothing, while a different but equal
        // object still triggers a full refresh.
        if (languageBean != selected) {
            selected = languageBean;
            notifyDataSetChanged();
        }
    }

    public class TranslateItemProvider extends BaseItemProvider<LanCode> {
        @Override
        public int getLayoutId() {
            return R.layout.item_translate;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, LanCode item) {
            baseViewHolder.setText(R.id.tvTranslateItemText, item.getName());
            if (selected != null && selected.equals(item)) {
                baseViewHolder.setBackgroundResource(R.id.tvTranslateItemText, R.drawable.shape_gif_on);
                baseViewHolder.setTextColor(R.id.tvTranslateItemText, Color.parseColor("#FFFFFF"));
            } else {
                // The background is cleared because recycled views may still carry the selected
                // shape.
                baseViewHolder.getView(R.id.tvTranslateItemText).setBackground(null);
                baseViewHolder.setTextColor(R.id.tvTranslateItemText, Color.parseColor("#30050C46"));
            }
        }
    }
}
