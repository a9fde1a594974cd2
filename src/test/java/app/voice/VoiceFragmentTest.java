/*
 * Checks the voice-mode page inside the voice tab with one strip device scanned. A voice, speed or
 * sensitivity change must update the matching DateCenter value and the on-screen label, and must
 * send a command whose bytes carry it. Commands are read back through lastWrite() as hex text. The
 * second test shows the page several times and checks that one click still gives exactly one send
 * attempt.
 */
package app.voice;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.AppTest;
import app.ble.DateCenter;

import cn.jalvilin.lanya.ui.main.MainActivity;

import com.leguangqi.smartled.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

// A phone-sized screen: on Robolectric's default small one the picker is too short to turn.
@Config(qualifiers = "w360dp-h740dp")
public class VoiceFragmentTest extends AppTest {
    @Test
    public void voicePageStoresAndSendsVoiceSpeedAndSensitivity() {
        // One strip is needed so that a device is there to receive the writes read back by
        // lastWrite().
        addDevice("11:22:33:44:55:66", STRIP);
        MainActivity main = startMain();
        main.findViewById(R.id.mainTabVoice).performClick();
        idle();
        View page = main.getVoicePage().getVoiceModelFragment().getView();

        // The inner pager's pages are laid out on the next frame.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The picker offers voices up to 20 and shows each number through a formatter, so the
        // label for 1 is the voice1 string and not the digit.
        NumberPicker picker = page.findViewById(R.id.numberPicker);
        assertEquals(20, picker.getMaxValue());
        assertEquals(main.getString(R.string.voice1), picker.getFormatter().format(1));
        // Turning one step from voice 1 selects voice 2. The change reaches DateCenter's
        // voiceValue and is sent straight away.
        turnToNext(picker);
        assertEquals(Integer.valueOf(2), DateCenter.Companion.getVoiceValue().getValue());
        // function 04, speed 5, flag ff, voice 2 (index 01), sensitivity 5
        String cmd = lastWrite();
        // Each byte is two hex characters, so characters 4 to 5 are the third byte, 8 to 9 the
        // fifth, and 20 to 25 the eleventh to thirteenth.
        assertEquals("04", cmd.substring(4, 6));
        assertEquals("05", cmd.substring(8, 10));
        assertEquals("ff0105", cmd.substring(20, 26));

        // The speed-up button raises the speed from 5 to 6. The label is the speed string with the
        // number appended, and the fifth byte goes from 05 to 06.
        page.findViewById(R.id.ibtSpeedMax).performClick();
        idle();
        assertEquals(Integer.valueOf(6), DateCenter.Companion.getVoiceSpeed().getValue());
        assertEquals(main.getString(R.string.speed) + 6, ((TextView) page.findViewById(R.id.tvSpeed)).getText().toString());
        assertEquals("06", lastWrite().substring(8, 10));

        // The sensitivity-up button raises the sound sensitivity from 5 to 6 and shows it in
        // tvBright. The command keeps function 04.
        page.findViewById(R.id.ibtMax).performClick();
        idle();
        assertEquals(Integer.valueOf(6), DateCenter.Companion.getVoidSoundSensitivity().getValue());
        assertEquals(main.getString(R.string.soundSensitivity) + 6, ((TextView) page.findViewById(R.id.tvBright)).getText().toString());
        assertEquals("04", lastWrite().substring(4, 6));
        // Sensitivity is the thirteenth byte, the last of the ff0105 group checked above, so it
        // goes from 05 to 06.
        assertEquals("06", lastWrite().substring(24, 26));
    }

    @Test
    public void showingThePageAgainSendsEachChangeOnce() {
        addDevice("11:22:33:44:55:66", STRIP);
        MainActivity main = startMain();
        // The voice and model tabs are shown in turn several times before the click. If each
        // showing made a click send again, the count below would be above 1.
        showRepeatedly(main, R.id.mainTabVoice, R.id.mainTabModel);
        main.getVoicePage().getVoiceModelFragment().getView().findViewById(R.id.ibtSpeedMax).performClick();
        idle();
        assertEquals(1, sendAttempts());
    }
}
