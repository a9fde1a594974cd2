// Stand-in for top.defaults.colorpicker.ColorObserver (top.defaults:colorpicker, not served here).
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
