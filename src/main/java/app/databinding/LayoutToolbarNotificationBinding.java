/*
 * Gives typed access to the layout_toolbar_notification layout: a FrameLayout held as llMain and a
 * NotificationIndicatorView, both found under a LinearLayout root. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the two ids in order and throws, naming the first
 * one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.NotificationIndicatorView;

/**
 * View binding for the layout_toolbar_notification layout.
 */
public final class LayoutToolbarNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final NotificationIndicatorView notificationView;

  private LayoutToolbarNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llMain,
      @NonNull NotificationIndicatorView notificationView) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.notificationView = notificationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller receives a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root. The parent only supplies
    // layout params until addView below attaches the view.
    View root = inflater.inflate(R.layout.layout_toolbar_notification, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // If llMain is missing, the break leaves id at R.id.llMain and notificationView is never
    // looked up, so only the first absent view is reported.
    missingId: {
      id = R.id.llMain;
      FrameLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationIndicatorView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new LayoutToolbarNotificationBinding((LinearLayout) rootView, llMain, notificationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
