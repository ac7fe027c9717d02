// Stand-in for androidx.lifecycle.MutableLiveData: a value observed on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MutableLiveData<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Observer<? super T>, LifecycleOwner> observers = new LinkedHashMap<>();
    private volatile T value;

    /** Sets the value from any thread; observers of a live owner hear of it on the main thread. */
    public void j(T v) {
        value = v;
        main.post(() -> {
            observers.values().removeIf(LifecycleOwner::isDestroyed);
            for (Observer<? super T> o : new ArrayList<>(observers.keySet())) {
                o.onChanged(v);
            }
        });
    }

    /** Adds an observer until owner is destroyed; it gets the current value at once. */
    public void observe(LifecycleOwner owner, Observer<? super T> o) {
        observers.put(o, owner);
        if (value != null) {
            o.onChanged(value);
        }
    }

    /** Removes the observers that owner added. */
    public void removeObservers(LifecycleOwner owner) {
        observers.values().removeIf(o -> o == owner);
    }

    public T getValue() {
        return value;
    }
}
