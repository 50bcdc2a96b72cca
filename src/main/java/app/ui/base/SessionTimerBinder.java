/*
 * Sets an activity's public session timer field; BaseActivity.onCreate calls this with the timer
 * from the app component.
 */
package app.ui.base;

import app.resources.InactivityTimer;

import androidx.viewbinding.ViewBinding;

public final class SessionTimerBinder<B extends ViewBinding> {
    public static <B extends ViewBinding> void bind(
            BaseActivity<B> activity,
            InactivityTimer sessionInactivityTimer
    ) {
        activity.sessionInactivityTimer = sessionInactivityTimer;
    }
}
