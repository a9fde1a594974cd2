/*
 * Passes each new warn value to DeviceHelper.setTemperature together with the value of
 * getCoolColor().a(), in the same way as CoolColorObserver.
 */
package app.colorpicker.ui;

import app.ble.DateCenter;
import app.ble.DeviceHelper;

import b.m.u;

import g.d.b.i_2;

public final class WarmColorObserver<T> implements u<Integer> {
    public static final WarmColorObserver INSTANCE = new WarmColorObserver();

    @Override
    public final void a(Integer it) {
        DeviceHelper.Companion companion = DeviceHelper.Companion;
        Integer value = (Integer) DateCenter.Companion.getCoolColor().a();
        // Argument order matches CoolColorObserver, cool first and warn second; a null cool value
        // is sent as 1.
        int value2 = value != null ? value.intValue() : 1;
        i_2.a((Object) it, "it");
        companion.setTemperature(value2, it.intValue());
    }
}
