package cn.jalvilin.lanya.ui;

import android.content.Intent;
import android.os.Bundle;

import app.extensions.ToastExtKt;
import app.ui.base.BaseActivity;

import b.h.a.c_2;

import cn.jalvilin.lanya.ui.main.MainActivity;

import g.a.h_2;
import g.d.b.i_2;

import java.util.ArrayList;

public final class SplashActivity extends BaseActivity {
    public final ArrayList<String> requiredPermissions = h_2.a("android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH", "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO");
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
                if (result == -1) {
                    ToastExtKt.showToast(this, "需要授权权限才能使用");
                    allGranted = false;
                }
            }

            if (allGranted) {
                this.startMainActivity();
            } else {
                this.checkPermissions();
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
        this.finish();
    }

    public final void checkPermissions() {
        for (String permission : this.requiredPermissions) {
            if (b.h.b.a_2.a(this, permission) != 0) {
                this.deniedPermissions.add(permission);
            }
        }

        if (this.deniedPermissions.size() > 0) {
            c_2.a(this, this.deniedPermissions.toArray(new String[0]), 102);
        } else {
            this.startMainActivity();
        }
    }

}
