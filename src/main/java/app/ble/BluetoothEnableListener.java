/*
 * Dialog click handler that asks the system to turn Bluetooth on by starting the adapter's
 * enable-request intent from the held activity.
 */
package app.ble;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class BluetoothEnableListener implements android.content.DialogInterface.OnClickListener {

    public final Activity activity;
    public BluetoothEnableListener(Activity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
        // The pressed button is ignored, and the request code comes from
        // DeviceHelper.Companion.getSequence().
        this.activity.startActivityForResult(intent, DeviceHelper.Companion.getSequence());
    }
}
