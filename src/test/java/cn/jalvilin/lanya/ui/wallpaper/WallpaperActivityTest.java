package cn.jalvilin.lanya.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;
import app.ble.DateCenter;
import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.main.MainActivity;
import cn.jalvilin.lanya.ui.setting.SettingActivity;

import com.leguangqi.smartled.R;

import org.junit.Test;

public class WallpaperActivityTest extends AppTest {

    /**
     * Nothing is measured here, so only rows the started activity has already laid out can be
     * read. Any other row gives null and throws.
     */
    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int mark(RecyclerView list, int position) {
        return shadowOf(((ImageView) item(list, position).findViewById(ResourceIds.ivSelect)).getDrawable()).getCreatedFromResId();
    }

    private static int background(Activity activity) {
        // The window root's background, read as the resource id it was built from.
        return shadowOf(activity.getWindow().getDecorView().getRootView().getBackground()).getCreatedFromResId();
    }

    @Test
    public void aTappedWallpaperIsMarkedStoredAndBecomesTheBackgroundOfEveryScreen() {
        MainActivity main = startMain();
        main.findViewById(ResourceIds.ibtSetting).performClick();
        SettingActivity settings = start(SettingActivity.class, shadowOf(main).getNextStartedActivity());
        settings.findViewById(ResourceIds.btnWallpaper).performClick();
        WallpaperActivity activity = start(WallpaperActivity.class, shadowOf(settings).getNextStartedActivity());

        RecyclerView list = activity.findViewById(ResourceIds.recyclerView);
        // 6 wallpapers, and index 0 is marked before any tap.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("原始", ((TextView) item(list, 0).findViewById(ResourceIds.tvName)).getText().toString());
        assertEquals(R.drawable.ic_circle_choice_selected, mark(list, 0));
        assertEquals(R.drawable.ic_circle_choice_normal, mark(list, 2));

        item(list, 2).performClick();
        idle();
        // The tapped index is what gets stored.
        assertEquals(Integer.valueOf(2), DateCenter.Companion.getCurrentWallpaperIndex().getValue());
        assertEquals(R.drawable.ic_circle_choice_normal, mark(list, 0));
        assertEquals(R.drawable.ic_circle_choice_selected, mark(list, 2));
        // Main and settings were open before the tap, so screens that are already showing must
        // switch too, not just new ones.
        for (Activity screen : new Activity[]{main, settings, activity}) {
            // Index 2 gives bg2.
            assertEquals(R.drawable.bg2, background(screen));
        }

        activity.findViewById(ResourceIds.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
