package app;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The store finder's list animates its rows as RecyclerView's default animator does. */
public class StoreItemAnimator extends DefaultItemAnimator {
}
