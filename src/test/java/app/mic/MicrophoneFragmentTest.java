package app.mic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.AppTest;
import app.ble.DateCenter;

import cn.jalvilin.lanya.ui.main.MainActivity;

import com.leguangqi.smartled.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.IOException;

/**
 * Every test in this class gets LoudRecorder in place of the platform recorder.
 */
@Config(shadows = MicrophoneFragmentTest.LoudRecorder.class)
public class MicrophoneFragmentTest extends AppTest {
    /**
     * Robolectric's recorder, with a settable peak amplitude (its own always reads 0), a prepare
     * that can fail, and a stop that refuses a recorder that never started, as a device's does.
     */
    @Implements(MediaRecorder.class)
    public static class LoudRecorder extends ShadowMediaRecorder {
        /**
         * Static because Robolectric makes the shadow instances itself; setting it here reaches
         * every recorder the fragment creates.
         */
        static int amplitude;
        static boolean prepareFails;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }

        /**
         * Bound by methodName, so the Java name can differ; the plain prepare() below then reaches
         * ShadowMediaRecorder's version instead of calling this one again.
         */
        @Implementation(methodName = "prepare")
        protected void prepareOrFail() throws IOException {
            if (prepareFails) {
                throw new IOException("microphone busy");
            }
            prepare();
        }

        @Implementation
        protected void stop() {
            // Stopping is allowed only from the recording state; any other state throws.
            if (getState() != STATE_RECORDING) {
                throw new IllegalStateException("not recording");
            }
            super.stop();
        }
    }

    private String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theLevelSendsTheNextColourAtOrAboveTheThresholdAndBlackBelowIt() {
        // 20 % of full scale, below the default threshold of 30.
        LoudRecorder.amplitude = 6554;
        addDevice("11:22:33:44:55:66", STRIP);
        MainActivity main = startMain();
        main.findViewById(R.id.mainTabVoice).performClick();
        idle();
        main.getVoicePage().getView().findViewById(R.id.rdRight).performClick();
        idle();
        MicrophoneFragment mic = main.getVoicePage().getMicrophoneFragment();
        View page = mic.getView();
        // Showing the microphone page is enough to start recording.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(mic.recorder).getState());
        // The threshold label starts at 30.
        assertEquals("30", text(page, R.id.tvMicParent));

        // Below the threshold: black at brightness 0.
        shadowOf(mic.sampleTimer).invokeTick(100);
        idle();
        assertEquals(main.getString(R.string.volumeDecibel) + ":20", text(page, R.id.tvMic));
        // Function byte 01.
        assertEquals("01", lastWrite().substring(4, 6));
        // Six characters of colour, a fixed 00, then two of brightness.
        assertEquals("00000000" + "00", lastWrite().substring(10, 20));

        // The minus button lowers the threshold by 10 to 20, so the same level sends the next
        // colour (blue) at brightness 20.
        page.findViewById(R.id.ibtMin).performClick();
        idle();
        assertEquals(Integer.valueOf(20), DateCenter.Companion.getMicrophoneFilterValue().getValue());
        assertEquals("20", text(page, R.id.tvMicParent));
        shadowOf(mic.sampleTimer).invokeTick(100);
        idle();
        // Brightness follows the level: 20 is 0x14.
        assertEquals("0000ff" + "00" + "14", lastWrite().substring(10, 20));

        // Leaving the page stops recording.
        main.getVoicePage().getView().findViewById(R.id.rdLeft).performClick();
        idle();
        assertNull(mic.recorder);
    }

    @Test
    public void aRecorderThatCannotPrepareIsNotKeptSoLeavingThePageStillWorks() {
        // Reset in finally because the field is static and would make every later test's prepare
        // fail.
        LoudRecorder.prepareFails = true;
        try {
            MainActivity main = startMain();
            main.findViewById(R.id.mainTabVoice).performClick();
            idle();
            View tabs = main.getVoicePage().getView();
            tabs.findViewById(R.id.rdRight).performClick();
            idle();
            // A recorder whose prepare threw is not kept.
            assertNull(main.getVoicePage().getMicrophoneFragment().recorder);
            // leaving the page stops recording, which must not stop a recorder that never started
            RadioButton voiceTab = tabs.findViewById(R.id.rdLeft);
            voiceTab.performClick();
            idle();
            // Had leaving called stop on that recorder, LoudRecorder would throw; reaching a
            // checked tab shows it did not.
            assertTrue(voiceTab.isChecked());
        } finally {
            LoudRecorder.prepareFails = false;
        }
    }
}
