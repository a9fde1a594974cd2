/*
 * Shows each Integer it receives as plain text in the fragment's tvMicParent view;
 * MicrophoneFragment.observeSensitivity pairs it with the microphone filter value.
 */
package app.mic;

import android.widget.TextView;

import app.ble.ResourceIds;

import b.m.u;

public final class MicLevelObserver<T> implements u<Integer> {
    public final MicrophoneFragment fragment;

    public MicLevelObserver(MicrophoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Integer num) {
        TextView textView = (TextView) this.fragment.findCachedView(ResourceIds.tvMicParent);
        textView.setText(String.valueOf(num.intValue()));
    }
}
