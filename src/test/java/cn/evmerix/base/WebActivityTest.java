/*
 * Follows the settings screen's privacy button into WebActivity, passing an extra token that must
 * travel as a request header. The test drives the WebView's shadow by hand: it records history
 * entries and feeds the chrome client a title and full progress. It then checks that the header
 * title shows the page title and that in-page links load with the same header. The header back
 * button must step back through WebView history first and close the activity only when no history
 * is left.
 */
package cn.evmerix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.AppTest;
import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class WebActivityTest extends AppTest {
    /**
     * The policy address the privacy button opens. LINK is a page under it that is clicked inside
     * the view.
     */
    private static final String PAGE = "https://privacy.example/policy/";
    private static final String LINK = "https://privacy.example/policy/terms";

    @Test
    public void privacyPageLoadsWithItsHeaderShowsTheTitleAndBackGoesBackThenCloses() {
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(ResourceIds.btnPrivacy).performClick();
        // The settings button supplies only the page. The token extra is added here so the test
        // can see it forwarded as an HTTP header.
        Intent intent = shadowOf(settings).getNextStartedActivity().putExtra("X-API-Token", "token-1");
        WebActivity activity = start(WebActivity.class, intent);
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals(PAGE, web.getLastLoadedUrl());
        assertEquals("token-1", web.getLastAdditionalHttpHeaders().get("X-API-Token"));

        // the page loads: the WebView records it, tells its title and its progress
        web.pushEntryToHistory(PAGE);
        // The title is fed in by hand because the shadow WebView loads nothing and calls no
        // callbacks by itself.
        web.getWebChromeClient().onReceivedTitle(activity.webView, activity.webView.getTitle());
        web.getWebChromeClient().onProgressChanged(activity.webView, 100);
        TextView title = activity.findViewById(ResourceIds.headTitle);
        assertEquals(activity.webView.getTitle(), title.getText().toString());

        // a link is loaded in place with the same header
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, LINK));
        assertEquals(LINK, web.getLastLoadedUrl());
        assertEquals("token-1", web.getLastAdditionalHttpHeaders().get("X-API-Token"));
        // With two history entries, the first back press can go back.
        web.pushEntryToHistory(LINK);

        activity.findViewById(ResourceIds.headBackButton).performClick();
        assertEquals(1, web.getGoBackInvocations());
        // One entry still remained, so the activity stays open. The second press finds no history
        // and finishes.
        assertFalse(activity.isFinishing());
        activity.findViewById(ResourceIds.headBackButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
