/*
 * Opens the flashing page on the main screen and checks that its picker and its start and suspend
 * radios each update the flashing value or switch in DateCenter. Each change is sent in characters
 * 26 to 29 of the last hex command: a switch byte, ff for on and 00 for off, then the value.
 */
package app.flashing;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.AppTest;
import app.ble.DateCenter;
import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.main.MainActivity;

import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;

public class FlashingFragmentTest extends AppTest {
    @Test
    public void pickerAndStartSuspendStoreTheirValuesAndSendChars26To29() {
        addDevice("11:22:33:44:55:66", STRIP);
        MainActivity main = startMain();
        // Set to 3 before the page opens, so its first send carries ff03.
        DateCenter.Companion.getFlashingValue().a(3);
        main.findViewById(ResourceIds.mainTabMicrophone).performClick();
        idle();
        View page = main.getFlashingPage().getView();
        assertEquals("ff03", lastWrite().substring(26, 30));

        NumberPicker picker = page.findViewById(ResourceIds.numberPicker);
        turnToNext(picker);
        assertEquals(Integer.valueOf(2), DateCenter.Companion.getFlashingValue().a());
        assertEquals("ff02", lastWrite().substring(26, 30));

        page.findViewById(ResourceIds.radioSuspend).performClick();
        idle();
        assertEquals(Boolean.FALSE, DateCenter.Companion.getFlashingSwitch().a());
        assertEquals("0002", lastWrite().substring(26, 30));

        page.findViewById(ResourceIds.radioStart).performClick();
        idle();
        assertEquals(Boolean.TRUE, DateCenter.Companion.getFlashingSwitch().a());
        assertEquals("ff02", lastWrite().substring(26, 30));
    }
}
