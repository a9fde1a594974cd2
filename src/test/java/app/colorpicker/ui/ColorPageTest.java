/*
 * Each test adds one accepted strip, starts the main screen and acts on one part of the colour
 * page. It then checks DateCenter's values, the views, and the last hex command written. Checks
 * read fixed slices of that hex: characters 4..5 read 01 after the wheel or swatches, 02 on the
 * temperature page, 03 on the monochrome page and 00 after the model tab. Characters 10 onward
 * hold the colour or level bytes, and characters 18..19 hold the brightness. Percentages become
 * bytes as value*255/100 rounded down, for example 40 -> 102 -> 66.
 */
package app.colorpicker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;
import app.ble.DateCenter;
import app.ble.DeviceInfo;
import app.ble.ResourceIds;

import cn.jalvilin.lanya.ui.main.MainActivity;
import cn.jalvilin.lanya.ui.view.tab.SeekBar;

import com.leguangqi.smartled.R;
import com.xw.repo.BubbleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import io.feeeei.circleseekbar.CircleSeekBar;

import org.junit.Test;

import top.defaults.colorpicker.ColorPickerView;

/** Page 0 of the main screen: colour wheel, brightness, swatches, colour temperature, monochrome. */
public class ColorPageTest extends AppTest {
    /**
     * Set by colorPage, so that a test can click the main screen's tabs.
     */
    private MainActivity main;

    /**
     * The strip is added first so the app connects to it; with no accepted device nothing is
     * written, and lastWrite would return null.
     */
    private ColorMainFragment colorPage() {
        addDevice("11:22:33:44:55:66", STRIP);
        main = startMain();
        return main.getColorPage();
    }

    /**
     * Clicks a radio in the page's own tab bar and runs the looper before the caller reads the
     * page's view.
     */
    private View tab(ColorMainFragment page, int radioId) {
        page.getView().findViewById(radioId).performClick();
        idle();
        return page.getView();
    }

    /**
     * Unboxes DateCenter's light, so it throws if that value was never set.
     */
    private static int light() {
        return DateCenter.Companion.getCurrentLight().a();
    }

    @Test
    public void touchingTheWheelPaintsStoresShowsAndSendsTheColour() {
        View view = colorPage().getColorFragment().getView();
        View wheel = ((ColorPickerView) view.findViewById(ResourceIds.colorPicker)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // right of the centre: hue 0, full saturation
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() + 10, wheel.getHeight() / 2f, 0));
        idle();

        // A colour from the wheel matches no swatch, so along with the border, the stored colour
        // and the RGB texts, the swatch index becomes -1.
        assertEquals(0xFFFF0000, ((ColorDrawable) ((CircleImageView) view.findViewById(ResourceIds.colorBorder)).getDrawable()).getColor());
        assertEquals(Integer.valueOf(0xFFFF0000), DateCenter.Companion.getCurrentColor().a());
        assertEquals(Integer.valueOf(-1), DateCenter.Companion.getColorListIndex().a());
        assertEquals("255", ((TextView) view.findViewById(ResourceIds.tvRed)).getText().toString());
        assertEquals("0", ((TextView) view.findViewById(ResourceIds.tvGreen)).getText().toString());
        assertEquals("0", ((TextView) view.findViewById(ResourceIds.tvBlue)).getText().toString());
        // Wheel mode puts 01 at characters 4..5. Characters 10..17 then hold red ff, green 00,
        // blue 00 and a zero byte.
        assertEquals("01", lastWrite().substring(4, 6));
        assertEquals("ff000000", lastWrite().substring(10, 18));
    }

    @Test
    public void brightnessBarAndButtonsStoreShowAndSendTheLight() {
        View view = colorPage().getColorFragment().getView();
        BubbleSeekBar bar = view.findViewById(ResourceIds.seekBar);
        TextView label = view.findViewById(ResourceIds.tvBright);

        // Brightness is written as its own value in hex at characters 18..19, so 40 -> 28.
        bar.setProgress(40);
        idle();
        assertEquals(40, light());
        assertEquals(app.getString(R.string.luminance) + 40, label.getText().toString());
        assertEquals("28", lastWrite().substring(18, 20));

        // The plus and minus buttons step the light by one: plus gives 41 -> 29, and then two
        // minus presses give 39 -> 27.
        view.findViewById(ResourceIds.ibtMax).performClick();
        idle();
        assertEquals(41, light());
        assertEquals("29", lastWrite().substring(18, 20));

        view.findViewById(ResourceIds.ibtMin).performClick();
        view.findViewById(ResourceIds.ibtMin).performClick();
        idle();
        assertEquals(39, light());
        assertEquals(app.getString(R.string.luminance) + 39, label.getText().toString());
        assertEquals("27", lastWrite().substring(18, 20));

        // the ends: 1..100
        bar.setProgress(1);
        // At 1, minus leaves the light unchanged, and at 100, plus does the same. The value is
        // read without idle, so the buttons set it at once.
        view.findViewById(ResourceIds.ibtMin).performClick();
        assertEquals(1, light());
        bar.setProgress(100);
        view.findViewById(ResourceIds.ibtMax).performClick();
        assertEquals(100, light());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a slot that has not been laid out, so
     * slots are read only after grid has run the looper.
     */
    private static View slot(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs the looper so that the adapter has bound its items before any slot is read.
     */
    private static RecyclerView grid(View view) {
        RecyclerView grid = view.findViewById(ResourceIds.rcColor);
        idle();
        return grid;
    }

    @Test
    public void tappingAFilledSwatchAppliesItsColourAndFramesIt() {
        View view = colorPage().getColorFragment().getView();
        RecyclerView grid = grid(view);
        assertEquals(14, grid.getAdapter().getItemCount());

        // Slot 1 holds red. A tap sets the stored colour, the wheel and the index, and writes
        // ff0000 at characters 10..15.
        slot(grid, 1).findViewById(ResourceIds.imageView).performClick();
        idle();

        assertEquals(Integer.valueOf(0xFFFF0000), DateCenter.Companion.getCurrentColor().a());
        assertEquals(0xFFFF0000, ((ColorPickerView) view.findViewById(ResourceIds.colorPicker)).getColor());
        assertEquals(Integer.valueOf(1), DateCenter.Companion.getColorListIndex().a());
        assertEquals("ff0000", lastWrite().substring(10, 16));
        // Only the tapped slot's frame uses the white selection drawable; slot 0's frame keeps a
        // plain ColorDrawable.
        ImageView frame = slot(grid, 1).findViewById(ResourceIds.imageViewBg);
        assertEquals(R.drawable.ic_rectangle_select_white, shadowOf(frame.getBackground()).getCreatedFromResId());
        assertTrue(slot(grid, 0).findViewById(ResourceIds.imageViewBg).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void anEmptySwatchStoresTheWheelColourAndOnlyNonPresetsEmptyOnLongPress() {
        View view = colorPage().getColorFragment().getView();
        RecyclerView grid = grid(view);
        ((ColorPickerView) view.findViewById(ResourceIds.colorPicker)).setInitialColor(0xFF3366CC);

        // Slot 7 is empty, so a tap stores the wheel colour set above under the name "#3366CC",
        // selects it and paints the slot with it.
        slot(grid, 7).findViewById(ResourceIds.imageView).performClick();
        idle();
        DeviceInfo filled = DateCenter.Companion.getColorList().a().get(7);
        assertEquals("#3366CC", filled.getName());
        assertEquals(Integer.valueOf(7), DateCenter.Companion.getColorListIndex().a());
        assertEquals(0xFF3366CC, ((ColorDrawable) ((ImageView) slot(grid, 7).findViewById(ResourceIds.imageView)).getDrawable()).getColor());

        // performLongClick returns true because the long press is handled. It clears the slot's
        // name and puts the selection index back to -1.
        assertTrue(slot(grid, 7).findViewById(ResourceIds.imageView).performLongClick());
        idle();
        assertNull(filled.getName());
        assertEquals(Integer.valueOf(-1), DateCenter.Companion.getColorListIndex().a());

        // a preset slot stays
        slot(grid, 0).findViewById(ResourceIds.imageView).performLongClick();
        idle();
        // Slot 0 still holds "#FFFFFF" after its own long press.
        assertEquals("#FFFFFF", DateCenter.Companion.getColorList().a().get(0).getName());
    }

    @Test
    public void temperatureBarsCircleAndPresetsStoreAndSendWarmAndCool() {
        ColorMainFragment page = colorPage();
        // rdMid brings up the temperature page.
        tab(page, ResourceIds.rdMid);
        View view = page.getTemperatureFragment().getView();
        SeekBar warm = view.findViewById(ResourceIds.seekBarWarnColor);
        SeekBar cool = view.findViewById(ResourceIds.seekBarCoolColor);

        // Both bars are set before a single idle. The last write then carries cool first and warm
        // second, each scaled by 255/100.
        warm.getSeekBar().setProgress(40);
        cool.getSeekBar().setProgress(60);
        idle();
        assertEquals(Integer.valueOf(40), DateCenter.Companion.getWarnColor().a());
        assertEquals(Integer.valueOf(60), DateCenter.Companion.getCoolColor().a());
        assertEquals(app.getString(R.string.warmColor) + "40%", ((TextView) warm.findViewById(ResourceIds.tvText)).getText().toString());
        assertEquals(app.getString(R.string.coolColor) + "60%", ((TextView) cool.findViewById(ResourceIds.tvText)).getText().toString());
        // cool 60 -> 0x99, warm 40 -> 0x66
        assertEquals("02", lastWrite().substring(4, 6));
        assertEquals("99660000", lastWrite().substring(10, 18));

        // Each preset writes a fixed cool-then-warm pair at characters 10..13. radioFw gives 00ff
        // with warm 100 and cool 0, radioFwFc gives ffff, radioFc gives ff00, and radioMwMc gives
        // 7f7f, since 50 -> 127.
        view.findViewById(ResourceIds.radioFw).performClick();
        idle();
        assertEquals(Integer.valueOf(100), DateCenter.Companion.getWarnColor().a());
        assertEquals(Integer.valueOf(0), DateCenter.Companion.getCoolColor().a());
        assertEquals("00ff", lastWrite().substring(10, 14));
        view.findViewById(ResourceIds.radioFwFc).performClick();
        idle();
        assertEquals("ffff", lastWrite().substring(10, 14));
        view.findViewById(ResourceIds.radioFc).performClick();
        idle();
        assertEquals("ff00", lastWrite().substring(10, 14));
        view.findViewById(ResourceIds.radioMwMc).performClick();
        idle();
        assertEquals("7f7f", lastWrite().substring(10, 14));

        ((CircleSeekBar) view.findViewById(ResourceIds.circleSeekBar)).setCurProcess(50);
        idle();
        // Circle 50 gives warm 49 and cool 52. That matches no preset, so radioMwMc is left
        // unchecked.
        assertEquals(Integer.valueOf(49), DateCenter.Companion.getWarnColor().a());
        assertEquals(Integer.valueOf(52), DateCenter.Companion.getCoolColor().a());
        assertFalse(((RadioButton) view.findViewById(ResourceIds.radioMwMc)).isChecked());

        ((SeekBar) view.findViewById(ResourceIds.seekBarLuminance)).getSeekBar().setProgress(30);
        idle();
        // The temperature page's own brightness bar sets the shared light, so 30 -> 1e at
        // characters 18..19.
        assertEquals(30, light());
        assertEquals("1e", lastWrite().substring(18, 20));
    }

    @Test
    public void theCirclesAreClampedAtTheirEnds() {
        ColorMainFragment page = colorPage();
        View temperature = page.getTemperatureFragment().getView();
        CircleSeekBar circle = temperature.findViewById(ResourceIds.circleSeekBar);
        // The values are read without idle. Setting 0 is raised to 2, giving warm 1 and cool 100.
        // Setting 120 is cut to 100, giving warm 100 and cool 1.
        circle.setCurProcess(0);
        assertEquals(2, circle.getCurProcess());
        assertEquals(Integer.valueOf(1), DateCenter.Companion.getWarnColor().a());
        assertEquals(Integer.valueOf(100), DateCenter.Companion.getCoolColor().a());
        circle.setCurProcess(120);
        assertEquals(100, circle.getCurProcess());
        assertEquals(Integer.valueOf(100), DateCenter.Companion.getWarnColor().a());
        assertEquals(Integer.valueOf(1), DateCenter.Companion.getCoolColor().a());

        // The monochrome circle has the same floor of 2 and top of 100, but at the floor grayscale
        // reads 0.
        CircleSeekBar gray = page.getMonochromeFragment().getView().findViewById(ResourceIds.circleSeekBar);
        gray.setCurProcess(1);
        assertEquals(2, gray.getCurProcess());
        assertEquals(Integer.valueOf(0), DateCenter.Companion.getGrayscale().a());
        gray.setCurProcess(120);
        assertEquals(100, gray.getCurProcess());
        assertEquals(Integer.valueOf(100), DateCenter.Companion.getGrayscale().a());
    }

    @Test
    public void monochromeBarCircleAndPresetsStoreSendAndCheckThePreset() {
        ColorMainFragment page = colorPage();
        // rdRight brings up the monochrome page.
        tab(page, ResourceIds.rdRight);
        View view = page.getMonochromeFragment().getView();
        SeekBar bar = view.findViewById(ResourceIds.seekBarGrayscale);

        // The bar also moves the circle to 40 and checks radio110. The write puts 03 at characters
        // 4..5 and 66 (40*255/100 = 102) at characters 10..11.
        bar.getSeekBar().setProgress(40);
        idle();
        assertEquals(Integer.valueOf(40), DateCenter.Companion.getGrayscale().a());
        assertEquals("40%", ((TextView) bar.findViewById(ResourceIds.tvText)).getText().toString());
        assertEquals(40, ((CircleSeekBar) view.findViewById(ResourceIds.circleSeekBar)).getCurProcess());
        assertTrue(((RadioButton) view.findViewById(ResourceIds.radio110)).isChecked());
        // 40 -> 0x66
        assertEquals("03", lastWrite().substring(4, 6));
        assertEquals("66000000", lastWrite().substring(10, 18));

        ((CircleSeekBar) view.findViewById(ResourceIds.circleSeekBar)).setCurProcess(75);
        idle();
        // Circle 75 checks radio75 and writes 75*255/100 = 191 -> bf.
        assertEquals(Integer.valueOf(75), DateCenter.Companion.getGrayscale().a());
        assertTrue(((RadioButton) view.findViewById(ResourceIds.radio75)).isChecked());
        assertEquals("bf", lastWrite().substring(10, 12));

        // Each preset sets its grayscale, stays checked and writes its value scaled by 255/100: 0
        // -> 00, 25 -> 3f, 50 -> 7f, 100 -> ff.
        int[][] presets = {{ResourceIds.radio0, 0}, {ResourceIds.radio25, 25}, {ResourceIds.radio50, 50}, {ResourceIds.radio100, 100}};
        for (int[] preset : presets) {
            view.findViewById(preset[0]).performClick();
            idle();
            assertEquals(Integer.valueOf(preset[1]), DateCenter.Companion.getGrayscale().a());
            assertTrue(((RadioButton) view.findViewById(preset[0])).isChecked());
            assertEquals(String.format("%02x", preset[1] * 255 / 100), lastWrite().substring(10, 12));
        }
    }

    @Test
    public void theColourPageResendsColourAndBrightnessWhenShownAgain() {
        colorPage();
        // Both values are set straight into DateCenter, outside the page's controls, so only a
        // fresh showing of the page can send them.
        DateCenter.Companion.getCurrentColor().setValue(0xFF00FF00);
        DateCenter.Companion.getCurrentLight().setValue(50);
        main.findViewById(ResourceIds.mainTabModel).performClick();
        idle();
        // The model tab's write replaces the colour command, so the next check proves a fresh
        // resend.
        assertEquals("00", lastWrite().substring(4, 6));

        main.findViewById(ResourceIds.mainTabColor).performClick();
        idle();
        // Returning to the colour tab writes the colour command again, carrying green 00ff00 and
        // the light 50 -> 32.
        assertEquals("01", lastWrite().substring(4, 6));
        assertEquals("00ff00", lastWrite().substring(10, 16));
        assertEquals("32", lastWrite().substring(18, 20));
    }
}
