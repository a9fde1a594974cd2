package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.evmerix.base.WebActivity;

public class TitleChromeClient extends WebChromeClient
{
  public final WebActivity activity;

  public TitleChromeClient(WebActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress)
  {
    // This runs on every progress step. The check compares object identity, so the title bar is
    // set whenever getTitle returns a different String object than the stored one.
    if (activity.title != view.getTitle()) {
      // The title field is overwritten with the page title, and that same value is then shown
      // in the title bar.
      activity.title = view.getTitle();
      activity.getHeadHolder().setTitle(activity.title);
    }
  }
}
