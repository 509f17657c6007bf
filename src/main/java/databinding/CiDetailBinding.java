/*
 * Typed view holder for a back image, a result text and a RecyclerView. The constructor stores the
 * views it is given and passes the binding component, root and field count to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class CiDetailBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvRet;
    public final RecyclerView rvDetail;

    public CiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, TextView tvRet, RecyclerView rvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRet = tvRet;
        this.rvDetail = rvDetail;
    }
}
