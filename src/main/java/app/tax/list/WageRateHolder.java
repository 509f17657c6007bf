/*
 * Holds the three text columns of a wage rate header row and fills them from a bean's name,
 * personal and company values; both wage rate adapters use it for HEAD rows.
 */
package app.tax.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jkc.changfan.R;
import com.valtaza.calculator.tax.model.WageRateBean;

import stark.common.basic.utils.ViewUtil;

public class WageRateHolder extends RecyclerView.ViewHolder {
    public TextView textOne;
    public TextView textTwo;
    public TextView textThree;

    public WageRateHolder(View itemView) {
        super(itemView);
        textOne = itemView.findViewById(R.id.tv_one);
        textTwo = itemView.findViewById(R.id.tv_two);
        textThree = itemView.findViewById(R.id.tv_three);
    }

    /**
     * Writes the name, personal and company values into the first, second and third columns in
     * that order.
     */
    public void bind(WageRateBean item) {
        ViewUtil.setViewText(textOne, item.getName());
        ViewUtil.setViewText(textTwo, item.getPersonal());
        ViewUtil.setViewText(textThree, item.getCompany());
    }
}
