package o;

import android.content.Intent;
import android.view.View;

class WebViewActivity$2 implements View.OnClickListener {
    final WebViewActivity this$0;

    WebViewActivity$2(WebViewActivity webViewActivity) {
        this.this$0 = webViewActivity;
    }

    @Override
    public void onClick(View view) {
        // The flag brings an existing MenuActivity to the front rather than starting another.
        this.this$0.startActivity(new Intent(this.this$0, MenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
