package d.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.afollestad.materialdialogs.internal.main.DialogScrollView;

import g.d.a.l;
import g.q;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Dialog built around a DialogLayout. The lists o, p and q hold positive, negative and neutral
 * button callbacks.
 */
public final class b_2 extends Dialog {
    public Typeface c;
    public Typeface d_3;
    public Typeface e;
    public DialogScrollView g_3;
    public LinearLayout h;
    public DialogRecyclerView i;
    public View j;
    public final Context r;
    public final Map<String, Object> a;
    public boolean b;
    public final DialogLayout f;
    public final List<l<b_2, q>> k_3;
    public final List<l<b_2, q>> l;
    public final List<l<b_2, q>> m;
    public final List<l<b_2, q>> n;
    public final List<l<b_2, q>> o;
    public final List<l<b_2, q>> p;
    public final List<l<b_2, q>> q;

    public b_2(Context windowContext) {
        super(windowContext, j_2.d_3.a(windowContext).a());
        r = windowContext;
        a = new LinkedHashMap<>();
        // While b is true, any button click dismisses the dialog after its callbacks run.
        b = true;
        f = (DialogLayout) d.a.a.h.g_2.a(this, h_2.md_dialog_base, null, 2, null);
        k_3 = new ArrayList<>();
        l = new ArrayList<>();
        m = new ArrayList<>();
        n = new ArrayList<>();
        o = new ArrayList<>();
        p = new ArrayList<>();
        q = new ArrayList<>();
        setContentView(f);
        f.setDialog$com_afollestad_material_dialogs_core(this);
        d.a.a.h.b_2.e(this);
        d.a.a.h.b_2.d(this);
    }

    // Each set bit in the mask replaces the matching argument with its default (null)
    public static b_2 a(b_2 dialog, Integer res, CharSequence text, l click, int mask, Object unused) {
        dialog.a((mask & 1) != 0 ? null : res, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : click);
        return dialog;
    }

    /**
     * This uses the same mask scheme. For example, mask 3 calls a(null, null), and the title check
     * then throws.
     */
    public static b_2 a(b_2 dialog, Integer res, String text, int mask, Object unused) {
        dialog.a((mask & 1) != 0 ? null : res, (mask & 2) != 0 ? null : text);
        return dialog;
    }

    /**
     * Positive-button counterpart of the static a; mask 4 drops click.
     */
    public static b_2 b(b_2 dialog, Integer res, CharSequence text, l click, int mask, Object unused) {
        dialog.b((mask & 1) != 0 ? null : res, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : click);
        return dialog;
    }

    @SuppressWarnings("unchecked")
    public final b_2 a(Integer res, CharSequence text, l<? super b_2, q> click) {
        if (click != null) {
            p.add((l<b_2, q>) click);
        }
        b.b.f.k button = d.a.a.a.a_2.a(this, k.NEGATIVE);
        if (res == null && text == null && d.a.a.h.g_2.c(button)) {
            return this;
        }
        // android.R.string.cancel is passed along with res and text.
        d.a.a.h.b_2.a(this, button, res, text, android.R.string.cancel, e, null, 32, null);
        return this;
    }

    public final b_2 a(Integer res, String text) {
        // A title needs a non-zero res or a non-null text.
        c_2.a("title", text, res);
        d.a.a.h.b_2.a(this,
                f.getTitleLayout$com_afollestad_material_dialogs_core()
                .getTitleView$com_afollestad_material_dialogs_core(), res, text, 0, c,
                Integer.valueOf(d_2.md_color_title), 8, null);
        return this;
    }

    /**
     * Returns the live map, so writes made by callers are visible to the dialog.
     */
    public final Map<String, Object> a() {
        return a;
    }

    public final void a(Typeface typeface) {
        this.d_3 = typeface;
    }

    public final void a(View view) {
        j = view;
    }

    public final void a(LinearLayout layout) {
        this.h = layout;
    }

    public final void a(DialogScrollView scrollView) {
        this.g_3 = scrollView;
    }

    /**
     * Runs the callbacks registered for which, then dismisses only while b is true.
     */
    public final void a(k which) {
        g.d.b.i_2.b(which, "which");
        List<l<b_2, q>> callbacks;
        switch (which) {
            case POSITIVE:
                {
                    d.a.a.b.b_2.a(o, this);
                    RecyclerView.a_2 adapter = d.a.a.g.a_2.a(this);
                    // The instanceof guard turns any other adapter type into null, which is then
                    // skipped.
                    d.a.a.f.b.a_2 listAdapter = (d.a.a.f.b.a_2) (!(adapter instanceof d.a.a.f.b.a_2) ? null : adapter);
                    if (listAdapter != null) {
                        listAdapter.a();
                    }
                    break;
                }
            case NEGATIVE:
                callbacks = this.p;
                d.a.a.b.b_2.a(callbacks, this);
                break;
            case NEUTRAL:
                callbacks = q;
                d.a.a.b.b_2.a(callbacks, this);
                break;
            // Any other value runs no callbacks but still reaches the dismiss check.
            default:
                break;
        }
        if (b) {
            dismiss();
        }
    }

    public final View b() {
        return j;
    }

    @SuppressWarnings("unchecked")
    public final b_2 b(Integer res, CharSequence text, l<? super b_2, q> click) {
        if (click != null) {
            o.add((l<b_2, q>) click);
        }
        b.b.f.k button = d.a.a.a.a_2.a(this, k.POSITIVE);
        if (res == null && text == null && d.a.a.h.g_2.c(button)) {
            return this;
        }
        // android.R.string.ok is passed with res and text.
        d.a.a.h.b_2.a(this, button, res, text, android.R.string.ok, e, null, 32, null);
        return this;
    }

    public final void b(Typeface typeface) {
        this.e = typeface;
    }

    public final DialogRecyclerView c() {
        return i;
    }

    public final void c(Typeface typeface) {
        this.c = typeface;
    }

    public final DialogScrollView d() {
        return g_3;
    }

    @Override
    public void dismiss() {
        // The helper runs while the dialog is still showing, before the base dismiss.
        d.a.a.h.b_2.b(this);
        super.dismiss();
    }

    public final LinearLayout e() {
        return h;
    }

    public final List<l<b_2, q>> f() {
        return k_3;
    }

    public final List<l<b_2, q>> g() {
        return l;
    }

    public final DialogLayout h() {
        return f;
    }

    public final Context i() {
        return r;
    }

    @Override
    public void show() {
        // The helper runs before the base show.
        d.a.a.h.b_2.c(this);
        super.show();
    }
}
