/*
 * Shows a checkable list of deductions, each with an editable amount that the user can type only
 * while the row is checked. Each bind syncs the checkbox and amount field from the bean, attaches
 * a toggle listener, and points a reused per-view text watcher at the current bean so that typing
 * writes back into it. Changes flow from the views into the beans; the adapter keeps no other
 * state.
 */
package app.tax.list;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jkc.changfan.R;
import com.valtaza.calculator.tax.model.DeductionBean;

import app.tax.binding.ItemTaxDeductionBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DeductionAdapter extends BaseDBRVAdapter<DeductionBean, ItemTaxDeductionBinding> {
    public DeductionAdapter() {
        super(R.layout.item_tax_deduction, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTaxDeductionBinding> holder, final DeductionBean item) {
        ItemTaxDeductionBinding binding = holder.getDataBinding();
        // The amount field is enabled only for checked beans, so unchecked deductions cannot be
        // edited.
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setText(item.getName());
        binding.valueView.setEnabled(item.isChecked());
        // Both the row and the checkbox use this listener, and it sets the checkbox from the bean,
        // so the view always follows the bean's flag after a tap.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChecked(!item.isChecked());
                binding.checkBox.setChecked(item.isChecked());
                binding.valueView.setEnabled(item.isChecked());
                // Moves focus to the amount field and places the cursor after its last character,
                // ready for typing.
                binding.valueView.requestFocus();
                binding.valueView.setSelection(binding.valueView.getText().toString().length());
            }
        };
        binding.getRoot().setOnClickListener(clickListener);
        binding.checkBox.setOnClickListener(clickListener);
        // One watcher per view, kept in its tag and pointed at the currently bound bean
        DeductionWatcher deductionWatcher = (DeductionWatcher) binding.valueView.getTag();
        if (deductionWatcher == null) {
            deductionWatcher = new DeductionWatcher();
            binding.valueView.addTextChangedListener(deductionWatcher);
            binding.valueView.setTag(deductionWatcher);
        }
        // The watcher must be re-pointed before setText, because setText fires afterTextChanged;
        // if the order were swapped, this item's value would be written into the bean the view
        // showed before.
        deductionWatcher.bean = item;
        binding.valueView.setText(item.getValue());
    }

    /**
     * Writes the trimmed text of the amount field into whichever bean it currently points at; it
     * does nothing until a bean is assigned.
     */
    public class DeductionWatcher implements TextWatcher {
        public DeductionBean bean;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString().trim();
            // Blank input is stored as "0": typing "  " saves "0", while " 12 " saves "12".
            if (TextUtils.isEmpty(value)) {
                value = "0";
            }
            if (bean != null) {
                bean.setValue(value);
            }
        }
    }
}
