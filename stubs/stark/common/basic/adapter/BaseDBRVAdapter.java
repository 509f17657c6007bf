/*
 * Stand-in for the stark common library, which no registry serves: a BRVAH adapter whose rows
 * are data-binding layouts; the item is set as the binding's variable when one is given.
 */
package stark.common.basic.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int mVariableId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
        mVariableId = variableId;
    }

    @Override
    protected void convert(BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (binding == null) return;
        if (mVariableId != 0) {
            binding.setVariable(mVariableId, item);
        }
        binding.executePendingBindings();
    }
}
