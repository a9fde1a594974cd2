/*
 * Routes each URL a page navigates to through the activity's web view, attaching the activity's
 * headers.
 */
package app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.evmerix.base.WebActivity;

public class UrlLoadingClient extends WebViewClient
{
  public final WebActivity activity;

  public UrlLoadingClient(WebActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView wv, String url)
  {
    WebActivity.getWebView(activity).loadUrl(url, activity.headers);
    // True stops WebView from also loading it itself.
    return true;
  }
}
