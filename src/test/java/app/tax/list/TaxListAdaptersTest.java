/*
 * Checks that a recycled list row, bound first to one item and then to another, leaves the first
 * item's stored values unchanged. Each test builds one row and binds it twice, as RecyclerView
 * does when it reuses a view.
 */
package app.tax.list;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.DeductionBean;
import com.valtaza.calculator.tax.model.WageRateBean;

import app.tax.binding.ItemTaxDeductionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** A list row is bound to one bean after another as the list scrolls or refreshes. */
@RunWith(RobolectricTestRunner.class)
public class TaxListAdaptersTest {
    /**
     * A view attached to a real activity serves as the parent the rows are inflated against.
     */
    private final FrameLayout parent = new FrameLayout(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

    @Test
    public void reboundDeductionRowLeavesEarlierBeanAsItWas() {
        DeductionAdapter adapter = new DeductionAdapter();
        adapter.setList(Arrays.asList(new DeductionBean("子女教育", "2000"), new DeductionBean("赡养老人", "1000")));
        BaseDataBindingHolder<ItemTaxDeductionBinding> row = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("2000", adapter.getItem(0).getValue());
        assertEquals("1000", adapter.getItem(1).getValue());
    }

    @Test
    public void reboundRateRowLeavesEarlierBeanAsItWas() {
        WageRateEditAdapter adapter = new WageRateEditAdapter(true);
        // Rates of the city at index 1 of the provider's list, the first hot city. Row 0 of these
        // items is the header, so the data rows start at 1.
        List<WageRateBean> items = DataProvider.getWageRateItems(DataProvider.getCityWithHotCustom().get(1));
        adapter.items = items;
        RecyclerView.ViewHolder row = adapter.createViewHolder(parent, 1);
        adapter.bindViewHolder(row, 1);
        adapter.bindViewHolder(row, 2);
        // Rows 1 and 2 keep their own rates after the shared row has moved on: 8 and 16, then 2.
        assertEquals("8", items.get(1).getPersonal());
        assertEquals("16", items.get(1).getCompany());
        assertEquals("2", items.get(2).getPersonal());
    }
}
