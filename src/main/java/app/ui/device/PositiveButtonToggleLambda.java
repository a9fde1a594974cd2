/*
 * Two-argument function object that a text input dialog calls with itself and its current text.
 * invoke casts both arguments, toggles the positive button and returns Unit. It keeps no state, so
 * one INSTANCE serves every dialog.
 */
package app.ui.device;

import android.text.TextUtils;

public final class PositiveButtonToggleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PositiveButtonToggleLambda INSTANCE = new PositiveButtonToggleLambda();

    public PositiveButtonToggleLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object dialog, Object text) {
        validate((com.afollestad.materialdialogs.MaterialDialog) dialog, (CharSequence) text);
        return kotlin.Unit.INSTANCE;
    }

    // Enables the positive button only while the input is not empty
    public final void validate(com.afollestad.materialdialogs.MaterialDialog materialDialog, CharSequence charSequence) {
        boolean enabled;
        // TextUtils.isEmpty treats null and zero-length text alike, so a null text also disables
        // the button.
        if (TextUtils.isEmpty(charSequence)) {
            enabled = false;
        } else {
            enabled = true;
        }
        com.afollestad.materialdialogs.actions.DialogActionExtKt.setActionButtonEnabled(materialDialog, com.afollestad.materialdialogs.WhichButton.POSITIVE, enabled);
    }
}
