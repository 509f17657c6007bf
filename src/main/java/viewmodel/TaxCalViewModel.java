/*
 * Shares the latest tax result as observable live data among everything scoped to the same owner.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtaza.calculator.tax.model.TaxCalRetBean;

public class TaxCalViewModel extends ViewModel {
    public final MutableLiveData<TaxCalRetBean> result = new MutableLiveData<>();
}
