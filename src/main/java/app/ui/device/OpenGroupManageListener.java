/*
 * On click, starts the group management activity from the held device manage activity with an
 * explicit intent that carries no extras. The current activity is not finished, so Back returns to
 * it.
 */
package app.ui.device;

import android.content.Intent;
import android.view.View;

import cn.jalvilin.lanya.ui.device.DeviceManageActivity;
import cn.jalvilin.lanya.ui.device.group.GroupManageActivity;

public final class OpenGroupManageListener implements View.OnClickListener {
    public final DeviceManageActivity activity;

    public OpenGroupManageListener(DeviceManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, GroupManageActivity.class);
        activity.startActivity(intent);
    }
}
