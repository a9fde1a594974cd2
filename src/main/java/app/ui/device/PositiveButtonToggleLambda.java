package app.ui.device;

import android.text.TextUtils;

/**
 * Two-argument text-change callback that keeps the positive button enabled only while the text is
 * non-empty.
 */
public final class PositiveButtonToggleLambda extends g.d.b.j_2 implements g.d.a.p {
    public static final PositiveButtonToggleLambda INSTANCE = new PositiveButtonToggleLambda();

    public PositiveButtonToggleLambda() {
        super(2);
    }

    @Override
    public Object a(Object dialog, Object text) {
        validate((d.a.a.b_2) dialog, (CharSequence) text);
        return g.q.a;
    }

    // Enables the positive button only while the input is not empty
    public final void validate(d.a.a.b_2 materialDialog, CharSequence charSequence) {
        d.a.a.k button;
        boolean enabled;
        // Both null and empty text count as empty.
        if (TextUtils.isEmpty(charSequence)) {
            button = d.a.a.k.POSITIVE;
            enabled = false;
        } else {
            button = d.a.a.k.POSITIVE;
            enabled = true;
        }
        d.a.a.a.a_2.a(materialDialog, button, enabled);
    }
}
