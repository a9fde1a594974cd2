/*
 * Passes each new cool value to DeviceHelper.setTemperature together with the value of
 * getWarnColor().a(), so both values are sent on every change.
 */
package app.colorpicker.ui;

import app.ble.DateCenter;
import app.ble.DeviceHelper;

import b.m.u;

import g.d.b.i_2;

public final class CoolColorObserver<T> implements u<Integer> {
    public static final CoolColorObserver INSTANCE = new CoolColorObserver();

    @Override
    public final void a(Integer it) {
        DeviceHelper.Companion companion = DeviceHelper.Companion;
        i_2.a((Object) it, "it");
        int value = it.intValue();
        Integer value2 = (Integer) DateCenter.Companion.getWarnColor().a();
        // Cool goes first and warn second; a null warn value is sent as 1.
        companion.setTemperature(value, value2 != null ? value2.intValue() : 1);
    }
}
