/*
 * Stand-in for the stark common library, which no registry serves: the base fragment with a view
 * model. The view model is made and observed before initView and initData run.
 */
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class BaseFragment<VM extends ViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    protected VM mViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mViewModel = initViewModel();
        initObserve();
        super.onViewCreated(view, savedInstanceState);
    }

    public abstract VM initViewModel();

    public void initObserve() {
    }

    public abstract void showError(Object msg);
}
