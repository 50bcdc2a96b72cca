/*
 * Binds the activity_dalme_rio layout, whose LinearLayout root holds a toolbar and a nested
 * included layout. bind first finds the view with id content and wraps it in its own
 * LayoutMessagesContentBinding before it looks for the toolbar. Both must be present, or bind
 * throws a NullPointerException naming the missing id. inflate only builds the view tree and then
 * passes its root to bind.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayoutMessagesContentBinding;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_dalme_rio layout.
 */
public final class ActivityDalmeRioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a raw view, so callers reach the included layout's children
   * through content's own fields.
   */
  @NonNull
  public final LayoutMessagesContentBinding content;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDalmeRioBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMessagesContentBinding content,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDalmeRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalmeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dalme_rio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDalmeRioBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      // The view is typed as plain View because only its id is needed here; its children are
      // resolved by the nested binding's bind.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so the included layout is processed even
      // if the toolbar then turns out to be missing.
      LayoutMessagesContentBinding binding_content = LayoutMessagesContentBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The returned binding keeps the nested binding object, not the raw content view, and
      // requires the root to be a LinearLayout.
      return new ActivityDalmeRioBinding((LinearLayout) rootView, binding_content, toolbar);
    }
    // The id is still the last one assigned, so the message names content or toolbar, whichever
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
