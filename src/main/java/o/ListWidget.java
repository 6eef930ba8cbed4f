/*
 * Holds the base adapter and view holder types as nested classes. The private constructor keeps
 * the outer class from being instantiated.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The recycler list's pieces as its adapters name them: an adapter of one view holder type
 * (ItemAdapter) and that view holder (BaseViewHolder).
 */
public final class ListWidget {

    private ListWidget() {
    }

    public abstract static class ItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
