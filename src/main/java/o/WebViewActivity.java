/*
 * Sets up a web view with JavaScript on and a client that tracks isLoading between the start and
 * the finish of a page, wires the two buttons, then loads the URL from the intent.
 */
package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The fourth button's page in a web view: loads the URL of the extra "loadWebview"; its home
 * (WebViewActivity$1) and menu (WebViewActivity$2) buttons bring those screens to the front.
 */
public class WebViewActivity extends Activity {

    /**
     * True from onPageStarted until onPageFinished, and set again for each new page.
     */
    boolean isLoading;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Once a WebViewClient is set, the web view loads followed links itself instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                isLoading = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                isLoading = false;
            }
        });
        findViewById(R.id.home_button).setOnClickListener(new WebViewActivity$1(this));
        findViewById(R.id.menu_button).setOnClickListener(new WebViewActivity$2(this));
        String url = getIntent().getStringExtra("loadWebview");
        // Without the extra the web view stays blank; loading comes last, so the client is already
        // in place to see the first page start.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
