/*
 * Opens the music tab of the voice page with a device added and drives the player through play,
 * next, previous, pause and the track menu. Assertions read both the fragment's player and timer
 * and the hex commands sent: characters 4 to 5 are the function, 10 to 15 a colour and 18 to 19
 * the brightness. One timer tick while playing sends a colour from a fixed set at a brightness
 * below 99. Pausing, and leaving the page, send brightness 64, which is 100.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.CompoundButtonCompat;

import app.AppTest;

import cn.jalvilin.lanya.ui.main.MainActivity;

import com.leguangqi.smartled.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

public class MusicFragmentTest extends AppTest {
    private MainActivity main;
    private MusicFragment music;

    /**
     * Shared setup: add a device, open the main screen and the voice tab, then click the middle
     * radio to reach the music fragment. It also keeps the main screen in its field for later
     * clicks.
     */
    private MusicFragment showMusic() {
        addDevice("11:22:33:44:55:66", STRIP);
        main = startMain();
        main.findViewById(R.id.mainTabVoice).performClick();
        idle();
        main.getVoicePage().getView().findViewById(R.id.rdMid).performClick();
        idle();
        return main.getVoicePage().getMusicFragment();
    }

    private String text(int id) {
        return ((TextView) music.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void playSendsColoursAndTheTrackChanges() {
        music = showMusic();
        assertEquals("The Dawn", text(R.id.tvName));
        assertEquals("00:03", text(R.id.tvLength));
        // Three tracks are listed, matching the menu's item count in the other test.
        assertEquals(String.format(main.getString(R.string.audio_count), 3), text(R.id.tvCount));

        CheckBox play = music.getView().findViewById(R.id.chkPlay);
        // untinted, so its placeholder art shows its word: Play, then Pause while playing
        assertNull(CompoundButtonCompat.getButtonTintList(play));
        play.performClick();
        idle();
        assertTrue(music.player.isPlaying());
        shadowOf(music.getTimer()).invokeTick(100);
        idle();
        String cmd = lastWrite();
        assertEquals("01", cmd.substring(4, 6));
        assertTrue(Arrays.asList("ff0000", "0000ff", "00ff00", "ffff00", "ffffff", "ff00ff").contains(cmd.substring(10, 16)));
        // Brightness is in hex; under 99 decimal means below the stored 100.
        assertTrue(Integer.parseInt(cmd.substring(18, 20), 16) < 99);
        assertEquals("00:00", text(R.id.tvCurrent));

        // Kept so the old player's state can be checked after next.
        MediaPlayer first = music.player;
        music.getView().findViewById(R.id.ibtNext).performClick();
        idle();
        // the stopped player is released, not just dropped
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals("总有一天我会喜欢你", text(R.id.tvName));
        assertTrue(music.player.isPlaying());
        assertTrue(play.isChecked());
        music.getView().findViewById(R.id.ibtPrev).performClick();
        idle();
        assertEquals("The Dawn", text(R.id.tvName));

        // Pausing keeps the player and restores the stored brightness (100).
        play.performClick();
        idle();
        assertFalse(music.player.isPlaying());
        assertEquals("64", lastWrite().substring(18, 20));
    }

    @Test
    public void menuListsTheTracksAndPlaysTheChosenOne() {
        music = showMusic();
        music.getView().findViewById(R.id.ibtMenu).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Music", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ListView list = dialog.getListView();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("The Dawn.mp3", list.getAdapter().getItem(0).toString());

        // Position 2 is the third track.
        list.performItemClick(null, 2, 2);
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("每个神话都是真实的故事(Every myths are true stories）", text(R.id.tvName));
        assertTrue(music.player.isPlaying());

        // Leaving the page stops the music and first of all restores the brightness.
        shadowOf(music.getTimer()).invokeTick(100);
        idle();
        // Marks how many commands have been sent so far, so the entry at that index is the first
        // one sent after leaving the page.
        int sent = written.size();
        main.getVoicePage().getView().findViewById(R.id.rdRight).performClick();
        idle();
        assertNull(music.player);
        assertEquals("64", written.get(sent).substring(18, 20));
    }
}
