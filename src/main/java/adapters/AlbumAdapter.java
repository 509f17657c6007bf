/*
 * Binds picture items for a selection grid: each row loads the item's path with Glide into its
 * image view and marks selected items either with a check icon or with a numbered badge, plus an
 * optional length label. Two public flags on the adapter steer every bind, so flipping them
 * changes rows only when they are rebound. A span provider is registered before the item provider
 * that inflates the picture layout.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;

import flc.ast.bean.MyAlbumBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {

    /**
     * When true, each bound row shows the item's length text; when false that label is hidden.
     */
    public boolean showLength = false;

    /**
     * Chooses between numbered badges and the check icon for selected items, read afresh on every
     * bind.
     */
    public boolean countMode = false;

    public AlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider(122));
        addItemProvider(new AlbumItemProvider());
    }

    public class AlbumItemProvider extends BaseItemProvider<MyAlbumBean> {
        @Override
        public int getLayoutId() {
            return R.layout.item_sel_picture;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, MyAlbumBean item) {
            Glide.with(getContext()).load(item.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivSelPictureItemImg));
            // In count mode a selected item shows its 1-based order instead of a check mark
            if (countMode) {
                baseViewHolder.getView(R.id.ivSelPictureItemSel).setVisibility(View.GONE);
                if (item.selected) {
                    baseViewHolder.getView(R.id.tvSelPictureItemSel).setVisibility(View.VISIBLE);
                    // index is zero-based, so an item with index 2 shows "3".
                    baseViewHolder.setText(R.id.tvSelPictureItemSel, (item.index + 1) + "");
                } else {
                    baseViewHolder.getView(R.id.tvSelPictureItemSel).setVisibility(View.GONE);
                }
            } else {
                baseViewHolder.getView(R.id.tvSelPictureItemSel).setVisibility(View.GONE);
                if (item.selected) {
                    baseViewHolder.getView(R.id.ivSelPictureItemSel).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.ivSelPictureItemSel).setVisibility(View.GONE);
                }
            }

            if (showLength) {
                baseViewHolder.getView(R.id.tvSelPictureLength).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tvSelPictureLength, item.length);
            } else {
                baseViewHolder.getView(R.id.tvSelPictureLength).setVisibility(View.GONE);
            }
        }
    }
}
