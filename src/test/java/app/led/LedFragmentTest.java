/*
 * Opens the LED page and checks that its picker, speed bar and start and suspend radios each store
 * their value in DateCenter. Each change is sent in characters 30 to 35 of the last hex command:
 * switch byte, picker value, then speed, each as two hex digits.
 */
package app.led;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.AppTest;
import app.ble.DateCenter;
import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.main.MainActivity;
import cn.jalvilin.lanya.ui.view.tab.SeekBarSpeed;

import com.leguangqi.smartled.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;

public class LedFragmentTest extends AppTest {
    @Test
    public void pickerSpeedBarAndOnOffStoreTheirValuesAndSendChars30To35() {
        addDevice("11:22:33:44:55:66", STRIP);
        MainActivity main = startMain();
        main.findViewById(ResourceIds.mainTabMusic).performClick();
        idle();
        View page = main.getLedPage().getView();
        // Values on opening: switched on, value 1, speed 5.
        assertEquals("ff0105", lastWrite().substring(30, 36));

        NumberPicker picker = page.findViewById(ResourceIds.numberPicker);
        turnToNext(picker);
        assertEquals(Integer.valueOf(2), DateCenter.Companion.getMeteorValue().a());
        assertEquals("ff0205", lastWrite().substring(30, 36));

        ((SeekBarSpeed) page.findViewById(ResourceIds.speedSeekBar)).getSeekBar().setProgress(7);
        // Progress 7 goes straight into the stored speed, so the label reads the speed text then
        // 7, and the last byte is 07.
        idle();
        assertEquals(Integer.valueOf(7), DateCenter.Companion.getMeteorSpeed().a());
        assertEquals(app.getString(R.string.speed) + " 7",
                ((TextView) page.findViewById(ResourceIds.speedSeekBar).findViewById(ResourceIds.tvText)).getText().toString());
        assertEquals("ff0207", lastWrite().substring(30, 36));

        // Suspend clears only the switch byte; value 02 and speed 07 are kept.
        page.findViewById(ResourceIds.radioSuspend).performClick();
        idle();
        assertEquals(Boolean.FALSE, DateCenter.Companion.getMeteorSwitch().a());
        assertEquals("000207", lastWrite().substring(30, 36));

        page.findViewById(ResourceIds.radioStart).performClick();
        idle();
        assertEquals(Boolean.TRUE, DateCenter.Companion.getMeteorSwitch().a());
        assertEquals("ff0207", lastWrite().substring(30, 36));
    }
}
