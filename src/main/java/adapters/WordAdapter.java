/*
 * Lists style names as toggle-like labels, with each bean's own selected flag choosing between an
 * "on" look, white text on the on shape, and an "off" look, dark text on the off shape.
 */
package adapters;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;
import com.valtaza.sign.tool.bean.StyleBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WordAdapter extends StkProviderMultiAdapter<StyleBean> {

    public WordAdapter() {
        addItemProvider(new StkSingleSpanProvider(35));
        addItemProvider(new WordItemProvider());
    }

    public class WordItemProvider extends BaseItemProvider<StyleBean> {
        @Override
        public int getLayoutId() {
            return R.layout.item_word;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, StyleBean item) {
            baseViewHolder.setText(R.id.tvWordItemText, item.getName());
            // Text colour and background are both set in each branch so a recycled label never
            // mixes the selected and unselected looks; a change to the bean's flag shows only
            // after the row is rebound.
            if (item.isSelected()) {
                baseViewHolder.setTextColor(R.id.tvWordItemText, Color.parseColor("#FFFFFF"));
                baseViewHolder.setBackgroundResource(R.id.tvWordItemText, R.drawable.shape_word_item_on);
            } else {
                baseViewHolder.setTextColor(R.id.tvWordItemText, Color.parseColor("#050C46"));
                baseViewHolder.setBackgroundResource(R.id.tvWordItemText, R.drawable.shape_word_item_off);
            }
        }
    }
}
