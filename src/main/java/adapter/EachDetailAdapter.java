/*
 * Builds the compound interest detail list, with one row per CiEachDetail item. A single item
 * provider renders every row. It picks the unit word from the row's own ciMethod and compares that
 * method with the one the adapter was built with to choose the period colour. The constructor's
 * ciMethod is captured once by the anonymous provider, so a different highlight method needs a new
 * adapter.
 */
package adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkc.changfan.R;
import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * One row per compounding period. Periods that compound otherwise than the chosen method (the
 * days left over) have their number marked in the warning colour.
 */
public class EachDetailAdapter extends StkProviderMultiAdapter<CiEachDetail> {

    public EachDetailAdapter(CiMethod ciMethod) {
        addItemProvider(new BaseItemProvider<CiEachDetail>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_ci_each_detail;
            }

            @Override
            public void convert(BaseViewHolder holder, CiEachDetail item) {
                // Any method other than YEAR or MONTH, including null, falls through to the day
                // unit.
                int unit = item.ciMethod == CiMethod.YEAR ? R.string.cal_ci_year
                        : item.ciMethod == CiMethod.MONTH ? R.string.cal_ci_month : R.string.cal_ci_day;
                holder.setText(R.id.tvPeriod, getContext().getString(R.string.cal_ci_period, item.index, getContext().getString(unit)));
                // A row whose method equals the constructor's ciMethod gets #333333. Any other
                // row, for example a day row in a yearly plan, gets #E0A000.
                holder.setTextColor(R.id.tvPeriod, item.ciMethod == ciMethod ? Color.parseColor("#333333") : Color.parseColor("#E0A000"));
                // All three amounts are rounded to two decimals with the default locale's
                // formatting, so 1234.567 shows as 1234.57, or with a comma where that locale uses
                // one.
                holder.setText(R.id.tvPrincipal, String.format("%.2f", item.principal));
                holder.setText(R.id.tvInterest, String.format("%.2f", item.interest));
                holder.setText(R.id.tvTotal, String.format("%.2f", item.total));
            }
        });
    }
}
