package cn.jalvilin.lanya.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import app.AppTest;
import app.ble.DateCenter;
import app.ble.ResourceIds;

import com.leguangqi.smartled.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTest {

    @Test
    public void aTabClickShowsItsPage() {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(ResourceIds.viewPager);

        // Tabs select pager pages by index: voice is page 2 and microphone is page 4.
        main.findViewById(ResourceIds.mainTabVoice).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.getVoicePage().isVisible());
        main.findViewById(ResourceIds.mainTabMicrophone).performClick();
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void thePowerSwitchStoresItsStateAndWritesThePatchedCommand() {
        addDevice("11:22:33:44:55:66", STRIP);
        MainActivity main = startMain();
        // The button shows how many devices there are.
        assertEquals("1", ((Button) main.findViewById(ResourceIds.btnDevice)).getText().toString());
        CheckBox power = main.findViewById(ResourceIds.chkSwitch);
        assertTrue(power.isChecked());

        power.performClick();
        idle();
        assertEquals(Boolean.FALSE, DateCenter.Companion.getCurrentSwitch().a());
        // Characters 2 and 3 of the last written command in hex are its second byte: "00" after
        // switching off, "ff" after switching on.
        assertEquals("00", lastWrite().substring(2, 4));

        power.performClick();
        idle();
        assertEquals("ff", lastWrite().substring(2, 4));
    }

    @Test
    public void backLeavesOnlyWhenPressedTwice() {
        MainActivity main = startMain();

        // The first back press only shows a toast and leaves the screen open.
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_again_out), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
