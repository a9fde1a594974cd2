/*
 * Gives Kotlin-style showToast extension functions for a Context and for a FragmentActivity. Each
 * one checks its receiver and passes the message, then the receiver, to ToastUtils.showToast.
 */
package app.extensions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.util.ToastUtils;

import g.d.b.i_2;

public final class ToastExtKt {
    public static final void showToast(Context context, String str) {
        i_2.b(context, "receiver$0");
        ToastUtils.showToast(str, context);
    }

    /**
     * A FragmentActivity is also a Context, so the overload used depends on the static type at the
     * call site.
     */
    public static final void showToast(FragmentActivity host, String str) {
        i_2.b(host, "receiver$0");
        ToastUtils.showToast(str, host);
    }
}
