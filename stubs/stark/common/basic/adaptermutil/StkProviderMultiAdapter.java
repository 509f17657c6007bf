/*
 * Stand-in for the stark common library, which no registry serves: a BRVAH multi-provider
 * adapter whose data rows are all of view type 1.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    /** The data rows (every row here is one). */
    public List<T> getValidData() {
        return getData();
    }
}
