/*
 * Shows a URL in a WebView screen. start puts the URL in an Intent extra, and onCreate reads it
 * along with an optional X-API-Token extra, sending the token as a header on the initial load. It
 * also wires the header back button, a chrome client and a URL-loading client. Back steps through
 * the WebView history and closes the activity only when no history is left.
 */
package cn.evmerix.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import app.web.TitleChromeClient;
import app.web.UrlLoadingClient;
import app.web.WebBackListener;
import app.ui.base.BaseHeadActivity;

import com.leguangqi.smartled.R;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView加载器
 */
public class WebActivity extends BaseHeadActivity {

    public WebView webView;
    public String title = "", apiToken = "";
    /**
     * Sent with the initial loadUrl call; it stays empty when the token extra is missing or empty.
     */
    public Map<String, String> headers = new HashMap<>();

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, cn.evmerix.base.WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    // accessors for the helper classes of this activity
    public static void callGoBackOrFinish(WebActivity activity) {
        activity.goBackOrFinish();
    }

    public static WebView getWebView(WebActivity activity) {
        return activity.webView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        getHeadHolder().setBackClickListener(new WebBackListener(this));

        webView = findViewById(R.id.web_view);
        apiToken = getIntent().getStringExtra("X-API-Token");
        if (!TextUtils.isEmpty(apiToken)) {
            headers.put("X-API-Token", apiToken);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"), headers);
        webView.setWebChromeClient(new TitleChromeClient(this));
        webView.setWebViewClient(new UrlLoadingClient(this));
    }

    /**
     * Steps back one page while history exists. After following two links, two calls return to the
     * first page and a third finishes the activity.
     */
    public final void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
