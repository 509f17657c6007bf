/*
 * Shows video file paths as rows with a Glide-loaded preview and the file name. The caller sets
 * selPos and refreshes rows to move the blue highlight.
 */
package adapters;

import android.graphics.Color;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;

/**
 * The device's videos by path: a frame of each and its file name; the picked one is marked.
 */
public class SelVideoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row. -1 matches no position, so nothing is highlighted
     * until the caller sets it.
     */
    public int selPos = -1;

    public SelVideoAdapter() {
        super(R.layout.item_sel_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        Glide.with(getContext()).load(path).into((android.widget.ImageView) holder.getView(R.id.ivSelVideoItemImg));
        holder.setText(R.id.tvSelVideoItemName, FileUtils.getFileName(path));
        // Non-selected rows are set back to transparent because a recycled view may still carry
        // the blue from an earlier bind.
        holder.itemView.setBackgroundColor(holder.getAdapterPosition() == selPos ? Color.parseColor("#2E79FF") : Color.TRANSPARENT);
    }
}
