/*
 * Handles a long press in the device management list. Only rows whose view type is 1 open the item
 * menu.
 */
package app.ui.device

import android.util.Log
import android.view.View
import app.ble.DeviceItem
import cn.jalvilin.lanya.ui.device.DeviceManageActivity
import com.chad.library.adapter.base.BaseQuickAdapter

class DeviceLongClickListener(private val activity: DeviceManageActivity) : com.chad.library.adapter.base.listener.OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        Log.i("", "position" + position)
        if (activity.manageAdapter.getItemViewType(position) == 1) {
            val item = adapter.getItem(position)
            // The menu gets the item together with the index that getItemPosition gives for it.
            activity.showItemMenu(item as DeviceItem, activity.manageAdapter.getItemPosition(item))
        }
        // True is returned for every row, so each long press counts as handled.
        return true
    }
}
