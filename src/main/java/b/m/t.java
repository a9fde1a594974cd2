package b.m;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * androidx MutableLiveData under the short name the shrunk build gave it, with its short member
 * names mapped onto the real ones.
 */
public class t<T> extends MutableLiveData<T> {
    /**
     * Null until a value has been set or posted.
     */
    public T a() {
        return getValue();
    }

    public void a(T value) {
        setValue(value);
    }

    /**
     * The value is applied later on the main thread; of several posts made before then, only the
     * last is kept.
     */
    public void b(T value) {
        postValue(value);
    }

    /**
     * The observer is removed when the owner reaches DESTROYED.
     */
    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /**
     * An observer added this way stays until it is removed explicitly.
     */
    public void a(Observer<? super T> observer) {
        observeForever(observer);
    }
}
