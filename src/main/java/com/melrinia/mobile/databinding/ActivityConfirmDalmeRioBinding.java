/*
 * Binds the activity_confirm_dalme_rio layout: a LinearLayout root with five required children, a
 * Toolbar, a ProgressBar, a ScrollView, a TextView and a LinearLayout. bind looks up each child by
 * id in that order and builds the binding only when all five exist. Both inflate overloads inflate
 * the layout and hand it to bind, so every field of a returned instance is non-null.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_confirm_dalme_rio layout.
 */
public final class ActivityConfirmDalmeRioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progress;

  /**
   * The ScrollView found under this app's R.id.content, searched for among the root's descendants.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView tvMessage;

  /**
   * A nested LinearLayout, separate from rootView although both have the same type.
   */
  @NonNull
  public final LinearLayout llActions;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivityConfirmDalmeRioBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ProgressBar progress, @NonNull ScrollView content, @NonNull TextView tvMessage,
      @NonNull LinearLayout llActions) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progress = progress;
    this.content = content;
    this.tvMessage = tvMessage;
    this.llActions = llActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmDalmeRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmDalmeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root even when a parent
    // is given; parent then only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_confirm_dalme_rio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmDalmeRioBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A typed assignment also checks the view's class: a view under R.id.progress that is not a
      // ProgressBar throws ClassCastException here.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      // All five views were found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityConfirmDalmeRioBinding((LinearLayout) rootView, toolbar, progress, content,
          tvMessage, llActions);
    }
    // id still holds the last lookup tried, e.g. R.id.content when toolbar and progress were found
    // but content was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
