package app.device.group.setting

import android.view.View
import app.ble.DateCenter
import app.ble.DeviceItem
import cn.jalvilin.lanya.ui.device.group.setting.GroupSettingActivity

class SaveGroupClickListener(private val activity: GroupSettingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val group =DateCenter.groups.value?.get(activity.position)
        group?.children?.clear()
        // The edited group is emptied and refilled from selectedMacs, so unchecked devices are
        // dropped.
        activity.adapter.selectedMacs.forEach{mac->
            // a device belongs to one group only: drop it from every other group except the first
            DateCenter.groups.value?.forEachIndexed{index,g->
                if(index>0&&index!=activity.position){
                    val items = g.children
                    if((items?.size?:0)>0){
                        repeat(items!!.size){j->
                            val item = items[j] as DeviceItem
                            if(item.name == mac){
                                items.removeAt(j)
                                // After a removal the group's loop stops, since later indices have
                                // shifted; only the first match in each group is removed.
                                return@forEachIndexed
                            }
                        }
                    }
                }
            }
            group?.children?.apply{
               // Throws if a selected name has no entry in devices.
               add(DateCenter.devices.value?.get(mac)!!)
            }
        }
        // Setting the same list again tells observers the groups changed.
        DateCenter.groups.value = DateCenter.groups.value
        activity.finish()
    }
}
