/*
 * Startup screen that checks a fixed list of Bluetooth, location and audio permissions and
 * requests any missing ones under request code 102. When nothing is missing it moves on to
 * MainActivity. The result handler either opens the main screen or runs the check again if some
 * denial can still be asked for; otherwise the splash stays open.
 */
package cn.jalvilin.lanya.ui;

import android.content.Intent;
import android.os.Bundle;

import app.extensions.ToastExtKt;
import app.ui.base.BaseActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jalvilin.lanya.ui.main.MainActivity;

import kotlin.collections.CollectionsKt;
import g.d.b.i_2;

import java.util.ArrayList;

public final class SplashActivity extends BaseActivity {
    public final ArrayList<String> requiredPermissions = CollectionsKt.arrayListOf("android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH", "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO");
    /**
     * Rebuilt from scratch on each check, so it holds only what is still missing at that moment.
     */
    public final ArrayList<String> deniedPermissions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.checkPermissions();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        i_2.b(permissions, "permissions");
        i_2.b(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 102) {
            boolean allGranted = true;
            for (int result : grantResults) {
                // -1 is PackageManager.PERMISSION_DENIED. A toast is shown for each denied entry,
                // so two denials show it twice.
                if (result == -1) {
                    ToastExtKt.showToast(this, "需要授权权限才能使用");
                    allGranted = false;
                }
            }

            // An empty grantResults array leaves allGranted true and opens the main screen.
            if (allGranted) {
                this.startMainActivity();
            } else {
                // A permission denied with "don't ask again" is refused at once, so it is asked
                // for again only while the system would still show its dialog.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        this.checkPermissions();
                        return;
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        this.finish();
    }

    public final void checkPermissions() {
        this.deniedPermissions.clear();
        for (String permission : this.requiredPermissions) {
            // 0 is PackageManager.PERMISSION_GRANTED; any other value counts as missing.
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                this.deniedPermissions.add(permission);
            }
        }

        if (this.deniedPermissions.size() > 0) {
            ActivityCompat.requestPermissions(this, this.deniedPermissions.toArray(new String[0]), 102);
        } else {
            this.startMainActivity();
        }
    }

}
