package app.ui.device

import android.util.Log
import android.view.View
import app.ble.DeviceItem
import cn.jalvilin.lanya.ui.device.DeviceManageActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceItemClickListener2(private val activity: DeviceManageActivity) : d.c.a.a.a.c.h_2 {
    override fun a(adapter: d.c.a.a.a.h_2<Any, BaseViewHolder>, view: View, position: Int): Boolean {
        Log.i("", "position" + position)
        // The menu opens only for rows whose adapter type is 1; every long click is reported as
        // handled by returning true.
        if (activity.manageAdapter.b(position) == 1) {
            val item = adapter.g(position)
            // The menu gets the item together with the index that adapter.b gives for it.
            DeviceManageActivity.showItemMenuFor(activity, item as DeviceItem, adapter.b(item))
        }
        return true
    }
}
