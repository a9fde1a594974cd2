/*
 * Starts the splash with the microphone permission denied and answers the system's request dialog
 * with a denial. Robolectric records a permission request as a started activity, so the request is
 * read with getNextStartedActivity() and answered with receiveResult(). Both tests expect the
 * explanation toast. After a plain denial a second request follows, and after a denial for good
 * nothing more is started.
 */
package cn.jalvilin.lanya.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends AppTest {

    /** Starts the splash with the microphone denied and denies it again in the system's dialog. */
    private SplashActivity denyTheMicrophone(boolean forGood) {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // After a plain denial the system still asks; after "don't ask again" it answers at once.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, !forGood);
        // Only the microphone is denied, so the first request asks for that one permission alone.
        SplashActivity splash = start(SplashActivity.class);
        Intent request = shadowOf(splash).getNextStartedActivity();
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked);
        // Answers the request as the dialog would, giving a denial result for the one permission
        // asked.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // The toast saying permission is needed appears in both cases.
        assertEquals("需要授权权限才能使用", ShadowToast.getTextOfLatestToast());
        return splash;
    }

    @Test
    public void aDeniedPermissionIsExplainedAndAskedForAgain() {
        SplashActivity splash = denyTheMicrophone(false);
        Intent again = shadowOf(splash).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, again.getAction());
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, again.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        // Only the new request is started. The main screen is not.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aPermissionDeniedForGoodIsExplainedButNotAskedForAgain() {
        SplashActivity splash = denyTheMicrophone(true);
        // When the rationale is off, the splash asks no more and starts nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
