/*
 * Makes touches on a DialogFragment's dialog count as user activity for a host Activity. It
 * replaces the dialog window's Window.Callback with a wrapper that delegates every callback to the
 * callback that was there before. On each ACTION_DOWN touch the wrapper first calls
 * Activity.onUserInteraction and then passes the event on. The wrapper holds only the original
 * callback and the activity, and the return value of each delegated call is passed back unchanged.
 */
package app.payment.form;

import android.app.Activity;
import android.app.Dialog;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogTouchHandlerKt {
    /**
     * Has an effect only once the fragment's dialog and its window exist, and only when the window
     * already has a callback; in any other case it returns without changing anything. Each call
     * wraps whatever callback is current, so calling it twice stacks two wrappers and reports
     * every touch down twice.
     */
    public static final void wrapCallbackForUserInteraction(DialogFragment $this$wrapCallbackForUserInteraction, final Activity activity) {
        Intrinsics.checkNotNullParameter($this$wrapCallbackForUserInteraction, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Dialog dialog = $this$wrapCallbackForUserInteraction.getDialog();
        Window window;
        // The original callback is read before setCallback replaces it, and it is captured as
        // final so the anonymous wrapper can delegate to it.
        final Window.Callback wrapped = (dialog == null || (window = dialog.getWindow()) == null) ? null : window.getCallback();
        if (wrapped == null) {
            return;
        }
        // The dialog and window are looked up again, and a null window at this point still leaves
        // the callback as it was.
        Dialog dialog2 = $this$wrapCallbackForUserInteraction.getDialog();
        Window window2 = dialog2 == null ? null : dialog2.getWindow();
        if (window2 == null) {
            return;
        }
        // Forwards everything to the original callback and reports touches as user interaction
        window2.setCallback(new Window.Callback() {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                return wrapped.dispatchKeyEvent(event);
            }

            @Override
            public boolean dispatchKeyShortcutEvent(KeyEvent event) {
                return wrapped.dispatchKeyShortcutEvent(event);
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // The event must not be null; a null event throws here before the activity or the
                // original callback sees it.
                Intrinsics.checkNotNullParameter(event, "event");
                // Only the first finger down of a gesture is reported, so one tap gives one
                // onUserInteraction call and not one call per move or up event. The activity is
                // told before the dialog handles the event.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.onUserInteraction();
                }
                return wrapped.dispatchTouchEvent(event);
            }

            @Override
            public boolean dispatchTrackballEvent(MotionEvent event) {
                return wrapped.dispatchTrackballEvent(event);
            }

            @Override
            public boolean dispatchGenericMotionEvent(MotionEvent event) {
                return wrapped.dispatchGenericMotionEvent(event);
            }

            @Override
            public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
                return wrapped.dispatchPopulateAccessibilityEvent(event);
            }

            @Override
            public View onCreatePanelView(int featureId) {
                return wrapped.onCreatePanelView(featureId);
            }

            @Override
            public boolean onCreatePanelMenu(int featureId, Menu menu) {
                // The menu is checked for null before delegation, so a null menu throws instead of
                // reaching the original callback; the other menu and panel overrides below check
                // their menu or item the same way.
                Intrinsics.checkNotNullParameter(menu, "p1");
                return wrapped.onCreatePanelMenu(featureId, menu);
            }

            @Override
            public boolean onPreparePanel(int featureId, View view, Menu menu) {
                Intrinsics.checkNotNullParameter(menu, "p2");
                return wrapped.onPreparePanel(featureId, view, menu);
            }

            @Override
            public boolean onMenuOpened(int featureId, Menu menu) {
                Intrinsics.checkNotNullParameter(menu, "p1");
                return wrapped.onMenuOpened(featureId, menu);
            }

            @Override
            public boolean onMenuItemSelected(int featureId, MenuItem item) {
                Intrinsics.checkNotNullParameter(item, "p1");
                return wrapped.onMenuItemSelected(featureId, item);
            }

            // Window attribute, focus, attach and content changes go straight to the original
            // callback and do not count as user interaction.
            @Override
            public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
                wrapped.onWindowAttributesChanged(attrs);
            }

            @Override
            public void onContentChanged() {
                wrapped.onContentChanged();
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                wrapped.onWindowFocusChanged(hasFocus);
            }

            @Override
            public void onAttachedToWindow() {
                wrapped.onAttachedToWindow();
            }

            @Override
            public void onDetachedFromWindow() {
                wrapped.onDetachedFromWindow();
            }

            @Override
            public void onPanelClosed(int featureId, Menu menu) {
                Intrinsics.checkNotNullParameter(menu, "p1");
                wrapped.onPanelClosed(featureId, menu);
            }

            @Override
            public boolean onSearchRequested() {
                return wrapped.onSearchRequested();
            }

            @Override
            public boolean onSearchRequested(SearchEvent searchEvent) {
                return wrapped.onSearchRequested(searchEvent);
            }

            @Override
            public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
                return wrapped.onWindowStartingActionMode(callback);
            }

            @Override
            public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
                return wrapped.onWindowStartingActionMode(callback, type);
            }

            @Override
            public void onActionModeStarted(ActionMode mode) {
                wrapped.onActionModeStarted(mode);
            }

            @Override
            public void onActionModeFinished(ActionMode mode) {
                wrapped.onActionModeFinished(mode);
            }
        });
    }
}
