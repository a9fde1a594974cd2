/*
 * Opens the mode page and checks that its picker, speed button and brightness button store mode,
 * speed and brightness in DateCenter and send them. In the hex command, characters 4 to 7 carry
 * the function and mode, 8 and 9 the speed, and 18 and 19 the brightness. A second test shows the
 * page repeatedly before a single click and counts the sends that click causes.
 */
package app.ui.mode;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.AppTest;
import app.ble.DateCenter;

import cn.jalvilin.lanya.ui.main.MainActivity;

import com.leguangqi.smartled.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;

public class ModeFragmentTest extends AppTest {
    @Test
    public void modePageStoresAndSendsModeSpeedAndBrightness() {
        addDevice("11:22:33:44:55:66", STRIP);
        MainActivity main = startMain();
        main.findViewById(R.id.mainTabModel).performClick();
        idle();
        // Becoming visible sends mode 1 at speed 5 (function 00), then brightness.
        String cmd = lastWrite();
        // Mode 1 goes out as 00, one less than its number, beside speed 05, and brightness 64 is
        // 100.
        assertEquals("000005", cmd.substring(4, 10));
        assertEquals("64", cmd.substring(18, 20));

        View page = main.getModelPage().getView();
        NumberPicker picker = page.findViewById(R.id.numberPicker);
        assertEquals(20, picker.getMaxValue());
        assertEquals(main.getString(R.string.mode1), picker.getFormatter().format(1));
        turnToNext(picker);
        assertEquals(Integer.valueOf(2), DateCenter.Companion.getModeValue().getValue());
        // Mode 2 is sent as 01, again one less than its number.
        assertEquals("0001", lastWrite().substring(4, 8));

        page.findViewById(R.id.ibtSpeedMax).performClick();
        idle();
        assertEquals(Integer.valueOf(6), DateCenter.Companion.getModeSpeed().getValue());
        assertEquals(main.getString(R.string.speed) + 6, ((TextView) page.findViewById(R.id.tvSpeed)).getText().toString());
        assertEquals("000106", lastWrite().substring(4, 10));

        page.findViewById(R.id.ibtMin).performClick();
        idle();
        // Minus takes brightness from 100 to 99, sent as hex 63.
        assertEquals(Integer.valueOf(99), DateCenter.Companion.getCurrentLight().getValue());
        assertEquals(main.getString(R.string.luminance) + 99, ((TextView) page.findViewById(R.id.tvBright)).getText().toString());
        assertEquals("63", lastWrite().substring(18, 20));
    }

    @Test
    public void showingThePageAgainSendsEachChangeOnce() {
        addDevice("11:22:33:44:55:66", STRIP);
        MainActivity main = startMain();
        showRepeatedly(main, R.id.mainTabModel, R.id.mainTabColor);
        main.getModelPage().getView().findViewById(R.id.ibtSpeedMax).performClick();
        idle();
        // After repeated showings, one speed click must make exactly one send attempt, not one per
        // showing.
        assertEquals(1, sendAttempts());
    }
}
