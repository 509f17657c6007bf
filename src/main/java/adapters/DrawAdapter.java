/*
 * Renders a palette of colour circles: each row tints a circular layout with the bean's colour
 * string and switches the row's selection frame between two background shapes.
 */
package adapters;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;

import flc.ast.bean.MyColorBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

public class DrawAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public DrawAdapter() {
        addItemProvider(new StkSingleSpanProvider(30));
        addItemProvider(new DrawItemProvider());
    }

    public class DrawItemProvider extends BaseItemProvider<MyColorBean> {
        @Override
        public int getLayoutId() {
            return R.layout.item_draw;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MyColorBean item) {
            CircleRelativeLayout circleRelativeLayout = baseViewHolder.getView(R.id.crDrawItemColor);
            // The colour string goes through Color.parseColor, which throws
            // IllegalArgumentException on malformed input such as a missing '#'.
            circleRelativeLayout.setColor(Color.parseColor(item.getColor()));

            // Always assigning one of the two shapes keeps recycled rows from showing a previous
            // item's selection frame.
            baseViewHolder.setBackgroundResource(R.id.tvDrawItemSel, item.selected ? R.drawable.shape_draw_item_sel : R.drawable.shape_draw_item_sel2);
        }
    }
}
