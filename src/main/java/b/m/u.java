package b.m;

import androidx.lifecycle.Observer;

/** androidx Observer under the short name the shrunk build gave it: a(T) is onChanged. */
public interface u<T> extends Observer<T> {
    void a(T value);

    /**
     * LiveData calls onChanged, which forwards to a, so implementers only write a.
     */
    @Override
    default void onChanged(T value) {
        a(value);
    }
}
