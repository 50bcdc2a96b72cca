package lifecycle;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

/**
 * Ties a stream to a view: it ends when the view is destroyed (see LifecycleKt).
 */
public final class ViewLifecycleBinder {

    private ViewLifecycleBinder() {
    }

    public static final <T> Observable<T> bindToView(Observable<T> observable, LifecycleOwner view) {
        return LifecycleKt.bindToLifecycle(observable, view);
    }
}
