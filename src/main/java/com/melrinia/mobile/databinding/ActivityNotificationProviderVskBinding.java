/*
 * Binds the activity_notification_provider_vsk layout, whose root is a LinearLayout, to typed
 * references for its four required child views. inflate creates the tree and delegates to bind,
 * which checks the views in a fixed order and only then calls the private constructor. A returned
 * binding therefore never holds a null reference, and a layout that lacks an id fails on the first
 * one absent.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_notification_provider_vsk layout.
 */
public final class ActivityNotificationProviderVskBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final Button bOpenMessages;

  private ActivityNotificationProviderVskBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ProgressBar progress, @NonNull TextView tvStatus, @NonNull Button bOpenMessages) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progress = progress;
    this.tvStatus = tvStatus;
    this.bOpenMessages = bOpenMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationProviderVskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; parent is never touched because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationProviderVskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the returned view is the layout root that bind
    // expects. A supplied parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_notification_provider_vsk, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationProviderVskBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Order matters only for the error: if both toolbar and progress are absent, the exception
      // names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.bOpenMessages;
      Button bOpenMessages = ViewBindings.findChildViewById(rootView, id);
      if (bOpenMessages == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new ActivityNotificationProviderVskBinding((LinearLayout) rootView, toolbar, progress,
          tvStatus, bOpenMessages);
    }
    // Only a break leads here, so id is the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
