/*
 * Routes item clicks and child-view clicks from BaseQuickAdapter lists into one hook with the same
 * adapter, view and position. A subclass registers itself on an adapter as item or child click
 * listener and overrides onItemClickCallback.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: item and child clicks of BRVAH adapters that are given this screen
 * as listener both arrive in onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB>
        implements OnItemClickListener, OnItemChildClickListener {

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Empty by default, so a screen that registers as listener without overriding this ignores the
     * clicks. The view passed is the clicked item or child, which lets an override tell the two
     * apart by id.
     */
    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
