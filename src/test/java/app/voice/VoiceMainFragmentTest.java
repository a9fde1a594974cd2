/*
 * Checks that the voice tab's three radio buttons switch its inner pager between pages 0, 1 and 2.
 * It also checks that the main screen's tab visibility reaches the page being shown. The
 * microphone page's recorder exists only while that page is shown inside a visible voice tab, and
 * becoming visible on the voice-mode page sends a mode 4 command.
 */
package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import app.AppTest;

import cn.jalvilin.lanya.ui.main.MainActivity;

import com.leguangqi.smartled.R;

import org.junit.Test;

public class VoiceMainFragmentTest extends AppTest {
    @Test
    public void tabsSwitchThePagesAndVisibilityReachesThePageShown() {
        addDevice("11:22:33:44:55:66", STRIP);
        MainActivity main = startMain();
        main.findViewById(R.id.mainTabVoice).performClick();
        idle();
        VoiceMainFragment voice = main.getVoicePage();
        ViewPager pager = voice.getView().findViewById(R.id.viewPager);
        // The middle button carries the music string as its label.
        RadioButton mid = voice.getView().findViewById(R.id.rdMid);
        assertEquals(main.getString(R.string.music), mid.getText().toString());
        // The voice-mode page is shown first and sends mode 4 when the tab becomes visible.
        assertEquals(0, pager.getCurrentItem());
        // The third byte of the last write, characters 4 to 5, is the function code 04.
        assertEquals("04", lastWrite().substring(4, 6));

        mid.performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        // The right button leads to page 2, the microphone page, whose recorder is created once it
        // is shown.
        voice.getView().findViewById(R.id.rdRight).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertNotNull(voice.getMicrophoneFragment().recorder);

        // Hiding the voice tab hides the microphone page, showing it again shows it.
        main.findViewById(R.id.mainTabModel).performClick();
        idle();
        assertNull(voice.getMicrophoneFragment().recorder);
        main.findViewById(R.id.mainTabVoice).performClick();
        idle();
        assertNotNull(voice.getMicrophoneFragment().recorder);
        // The left button goes back to the voice-mode page at index 0.
        voice.getView().findViewById(R.id.rdLeft).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
    }
}
