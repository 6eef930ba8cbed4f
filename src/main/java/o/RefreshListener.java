/*
 * Pull-to-refresh handler: each swipe posts a RefreshRunnable on a Handler tied to the calling
 * thread's looper, which runs it 5000 ms later.
 */
package o;

import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MessageListActivity outer;

    RefreshListener(MessageListActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh() {
        Handler handler = new Handler();
        handler.postDelayed(new RefreshRunnable(this), 5000);
    }
}
