/*
 * Starts the app the way the launcher does, with every permission it asks for already granted. It
 * checks that the manifest's launch intent names SplashActivity and that the splash starts
 * MainActivity and finishes itself. It then checks that the main screen's pager holds five pages,
 * one per tab button.
 */
package cn.jalvilin.lanya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.SplashActivity;
import cn.jalvilin.lanya.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherWithPermissionsReachesMainScreenWithFiveTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // Any media source reports 3000 ms of playback, so the media player can be prepared
        // without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // With all four permissions granted, the splash has nothing to request and goes straight
        // on.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The activity the splash started is read from the shadow and started by hand, because
        // Robolectric does not follow started intents itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(ResourceIds.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // Each of the five tab buttons must exist in the main layout.
        for (int id : new int[]{ResourceIds.mainTabColor, ResourceIds.mainTabModel, ResourceIds.mainTabVoice,
                ResourceIds.mainTabMusic, ResourceIds.mainTabMicrophone}) {
            assertNotNull(main.<RadioButton>findViewById(id));
        }
    }
}
