package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.security.GeneralSecurityException;

/**
 * The lifecycle events of a presenter's view, as the presenter hears them.
 */
public interface LifecycleCallbacks {
    void onViewAnyEvent(LifecycleOwner source, Lifecycle.Event event);

    void onViewCreate();

    void onViewDestroy();

    void onViewPause();

    void onViewResume() throws GeneralSecurityException;

    void onViewStart();

    void onViewStop();
}
