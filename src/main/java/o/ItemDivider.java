/*
 * Builds the divider decoration with one fixed drawable and passes the caller's context straight
 * to DividerItemDecoration.
 */
package o;

import android.content.Context;

/** The transaction history's row divider: DividerItemDecoration with the list divider drawable. */
public class ItemDivider extends DividerItemDecoration {
    public ItemDivider(Context context) {
        super(context, R.drawable.list_divider);
    }
}
