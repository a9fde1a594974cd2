package app.device.group.setting

import android.view.View
import app.ble.DeviceItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

object DeviceSelectListener : d.c.a.a.a.c.e_2 {
    override fun a(adapter: d.c.a.a.a.h_2<Any, BaseViewHolder>, view: View, position: Int) {
        val address = (adapter.g(position)as DeviceItem).name
        (adapter as GroupMemberAdapter).apply {
            // A tap toggles the device name in childMacSet, then only that row is refreshed.
            if(childMacSet.contains(address)) childMacSet.remove(address) else childMacSet.add(address)
        }
        adapter.c(position)
    }
}
