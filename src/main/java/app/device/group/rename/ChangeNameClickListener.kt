/*
 * Handles the save tap on the group name screen. The text is trimmed first. If it is blank, a hint
 * toast is shown and the screen stays open. Otherwise the intent's "type" extra decides whether to
 * add a new group or rename an existing one, and then the screen closes.
 */
package app.device.group.rename

import android.view.View
import android.widget.EditText
import app.ble.DateCenter
import app.ble.ResourceIds
import app.extensions.ToastExtKt.showToast
import app.util.StringUtils
import cn.jalvilin.lanya.ui.device.group.changeName.ChangeNameActivity
import com.leguangqi.smartled.R

class ChangeNameClickListener(private val activity: ChangeNameActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val text = (activity.`_$_findCachedViewById`(ResourceIds.editText) as EditText).text.toString().trim()
        if (StringUtils.isBlank(text)) showToast(activity, activity.getString(R.string.editNameHint))
        else {
            // A missing "type" extra makes the !! throw. Any value other than "add" or "edit"
            // changes nothing and only closes the screen.
            when (activity.intent.getStringExtra("type")!!) {
                "add" -> DateCenter.addGroup(text)
                "edit" -> {
                    val index = activity.intent.getIntExtra("position", Int.MAX_VALUE)
                    DateCenter.groups.value?.get(index)?.title = text
                    // Setting the same list again makes LiveData notify its observers, which the
                    // in-place title change alone does not do.
                    DateCenter.groups.value = DateCenter.groups.value

                }
            }
            activity.finish()
        }
    }
}
