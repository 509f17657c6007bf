/*
 * Shows a read-only wage rate table with two kinds of rows: header rows drawn by WageRateHolder
 * and value rows with a title, a personal amount and a company amount. The row kind comes from
 * each bean's type, which picks the layout, the holder class and the bind path. The items list is
 * set from outside; changing it requires a notify call to refresh.
 */
package app.tax.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jkc.changfan.R;
import com.valtaza.calculator.tax.model.WageRateBean;

import java.util.List;

import stark.common.basic.utils.ViewUtil;

public class WageRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, which makes the list empty; every other method reads it directly, so it must
     * stay aligned with notifications.
     */
    public List<WageRateBean> items;

    @Override
    public int getItemViewType(int position) {
        // HEAD beans use view type 0 and all others use type 1, and onCreateViewHolder builds a
        // matching holder for each.
        return items.get(position).getType() == WageRateBean.Type.HEAD ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            int layoutRes = R.layout.item_tax_custom_head;
            return new WageRateHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        } else {
            int layoutRes = R.layout.item_tax_cal_ret_item;
            return new WageRateItemHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Chooses the bind path by holder class, which works because each view type always creates
        // the same holder class.
        if (holder instanceof WageRateHolder) {
            ((WageRateHolder) holder).bind(items.get(position));
        } else {
            WageRateItemHolder itemHolder = (WageRateItemHolder) holder;
            WageRateBean bean = items.get(position);
            ViewUtil.setViewText(itemHolder.titleView, bean.getName());
            ViewUtil.setViewText(itemHolder.personalView, bean.getPersonal());
            ViewUtil.setViewText(itemHolder.companyView, bean.getCompany());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no position-based method is called before items is
        // set.
        return items != null ? items.size() : 0;
    }

    /**
     * Caches the three text views of a value row so that binding does not search for them again.
     */
    public class WageRateItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView personalView;
        public TextView companyView;

        public WageRateItemHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            personalView = itemView.findViewById(R.id.tv_personal);
            companyView = itemView.findViewById(R.id.tv_company);
        }
    }
}
