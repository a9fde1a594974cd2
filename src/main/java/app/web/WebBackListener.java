package app.web;

import android.view.View;

import cn.evmerix.base.WebActivity;

/**
 * Delegates every click to the activity's static callGoBackOrFinish. The clicked view is ignored.
 */
public class WebBackListener implements View.OnClickListener
{
  public final WebActivity activity;

  public WebBackListener(WebActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    WebActivity.callGoBackOrFinish(activity);
  }
}
