/*
 * Click handler bound to a WebViewActivity that brings HomeActivity to the front and, while the
 * activity reports a page still loading, stops its WebView.
 */
package o;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import android.content.Intent;
import android.view.View;

class WebViewActivity$1 implements View.OnClickListener {
    final WebViewActivity this$0;

    WebViewActivity$1(WebViewActivity webViewActivity) {
        this.this$0 = webViewActivity;
    }

    @Override
    public void onClick(View view) {
        // An existing HomeActivity is brought
        // forward instead of a new one being created.
        this.this$0.startActivity(new Intent(this.this$0, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

        // The WebView is stopped only while the activity's own flag says a page load is in
        // progress.
        if (this.this$0.isLoading) {
            this.this$0.webView.stopLoading();
        }
    }
}
