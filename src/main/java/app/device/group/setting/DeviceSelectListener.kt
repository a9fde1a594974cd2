package app.device.group.setting

import android.view.View
import app.ble.DeviceItem
import com.chad.library.adapter.base.BaseQuickAdapter

object DeviceSelectListener : com.chad.library.adapter.base.listener.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val address = (adapter.getItem(position) as DeviceItem).name
        (adapter as GroupMemberAdapter).apply {
            // A tap toggles the device's address in selectedMacs, then only that row is refreshed.
            if (selectedMacs.contains(address)) selectedMacs.remove(address) else selectedMacs.add(address)
        }
        adapter.notifyItemChanged(position)
    }
}
