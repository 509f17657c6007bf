/*
 * Shows the wage rate table as editable rows: header rows use the shared WageRateHolder, and item
 * rows have a title plus personal and company input fields. Each input keeps its own watcher in
 * its tag; on every bind the watcher is pointed at the current bean, so edits write straight back
 * to items. The showPercent flag, fixed when a holder is created, decides whether percent signs
 * appear beside the inputs.
 */
package app.tax.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jkc.changfan.R;
import com.valtaza.calculator.tax.model.WageRateBean;

import java.util.List;

import stark.common.basic.utils.ViewUtil;

public class WageRateEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only when an edit holder is created; changing it later affects only holders created
     * after the change.
     */
    public boolean showPercent;
    /**
     * Must be set before the list lays out; a null list yields zero rows.
     */
    public List<WageRateBean> items;

    public WageRateEditAdapter(boolean showPercent) {
        this.showPercent = showPercent;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type split as the read-only table: HEAD beans map to 0 and the rest to 1.
        return items.get(position).getType() == WageRateBean.Type.HEAD ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            int layoutRes = R.layout.item_tax_custom_head;
            return new WageRateHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        } else {
            int layoutRes = R.layout.item_tax_custom_item;
            return new WageRateEditHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false), showPercent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WageRateHolder) {
            ((WageRateHolder) holder).bind(items.get(position));
        } else {
            WageRateEditHolder editHolder = (WageRateEditHolder) holder;
            WageRateBean bean = items.get(position);
            ViewUtil.setViewText(editHolder.titleView, bean.getName());
            // Watchers are kept in the views' tags and re-pointed at the current bean on rebind
            WageRateEditHolder.EditWatcher editWatcher = (WageRateEditHolder.EditWatcher) editHolder.personalView.getTag();
            if (editWatcher == null) {
                // Builds an inner watcher tied to this holder; true marks it as the personal
                // field's watcher.
                editWatcher = editHolder.new EditWatcher(true);
                editHolder.personalView.addTextChangedListener(editWatcher);
                editHolder.personalView.setTag(editWatcher);
            }
            // Assigned before the text is set below, so the watcher writes into this row's bean
            // and not the one the recycled holder showed before.
            editWatcher.bean = bean;
            editWatcher = (WageRateEditHolder.EditWatcher) editHolder.companyView.getTag();
            if (editWatcher == null) {
                // false makes this watcher write to the company field.
                editWatcher = editHolder.new EditWatcher(false);
                editHolder.companyView.addTextChangedListener(editWatcher);
                editHolder.companyView.setTag(editWatcher);
            }
            editWatcher.bean = bean;
            // Setting the text fires both watchers, which store the trimmed text back, so a value
            // with surrounding spaces is saved in trimmed form.
            ViewUtil.setViewText(editHolder.personalView, bean.getPersonal());
            ViewUtil.setViewText(editHolder.companyView, bean.getCompany());
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Holds the title and the two input fields of an editable row, with the percent labels shown
     * or hidden once at creation.
     */
    public class WageRateEditHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView personalView;
        public TextView companyView;

        public WageRateEditHolder(View itemView, boolean showPercent) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            // Both included layouts use the same et_value and tv_percent ids, so each lookup is
            // scoped to its own include; searching from itemView would find only the first match.
            View personalLayout = itemView.findViewById(R.id.include_personal);
            personalView = personalLayout.findViewById(R.id.et_value);
            View companyLayout = itemView.findViewById(R.id.include_company);
            companyView = companyLayout.findViewById(R.id.et_value);
            personalLayout.findViewById(R.id.tv_percent).setVisibility(showPercent ? View.VISIBLE : View.GONE);
            companyLayout.findViewById(R.id.tv_percent).setVisibility(showPercent ? View.VISIBLE : View.GONE);
        }

        public class EditWatcher implements TextWatcher {
            /**
             * Chooses which bean field receives edits: personal when true and company when false.
             */
            public boolean isPersonal = true;
            public WageRateBean bean;

            public EditWatcher(boolean isPersonal) {
                this.isPersonal = isPersonal;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the deduction watcher, blank input is kept as an empty string and is not
                // replaced with "0".
                String value = s.toString().trim();
                // The bean is null until the first bind assigns it, so text changes made before
                // then are ignored.
                if (bean != null) {
                    if (isPersonal) {
                        bean.setPersonal(value);
                    } else {
                        bean.setCompany(value);
                    }
                }
            }
        }
    }
}
