/*
 * Allows vertical drags only, and reports each step through a single listener interface. onMove
 * returns true for every step, which tells ItemTouchHelper the move happened, so the listener must
 * have made its update by then.
 */
package helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Drag up and down to reorder a list: each step of a drag reports the two positions to the
 * listener, which moves the item.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    public interface OnMoveListener {
        void onMove(Integer fromPosition, Integer toPosition);
    }

    private final OnMoveListener listener;

    public ItemMoveCallback(Context context, List<?> list, RecyclerView.Adapter<?> adapter, OnMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Up and down drag flags and no swipe directions, so onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Both positions are the adapter positions as they stood before this step's move.
        listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
