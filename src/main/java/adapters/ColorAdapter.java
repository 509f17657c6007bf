/*
 * Shows named colour swatches: each row paints a view with the bean's colour string, writes its
 * name and shows a check icon only for the bean whose selected flag is set.
 */
package adapters;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;
import com.valtaza.sign.tool.bean.ColorBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {

    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(75));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider<ColorBean> {
        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ColorBean item) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for a string it cannot parse, so every bean value has to be
            // in a parseable form.
            baseViewHolder.setBackgroundColor(R.id.tvColorItemColor, Color.parseColor(item.getValue()));
            baseViewHolder.setText(R.id.tvColorItemName, item.getName());
            // Setting GONE in the unselected case keeps a recycled row from showing the previous
            // item's check.
            baseViewHolder.getView(R.id.ivColorItemSel).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
