/*
 * Binds the activity_constructor_document_edit layout to its Toolbar and a FrameLayout under a
 * LinearLayout root. bind checks the two ids with nested ifs and returns a binding only when both
 * views are found. inflate builds the tree and passes it to bind.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_constructor_document_edit layout.
 */
public final class ActivityConstructorDocumentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a reference to the FrameLayout in the tree; the binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityConstructorDocumentEditBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstructorDocumentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructorDocumentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_constructor_document_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructorDocumentEditBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check fails it names the view that was not
    // found.
    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer != null) {
        // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast.
        return new ActivityConstructorDocumentEditBinding((LinearLayout) rootView, toolbar, fragmentContainer);
      }
    }
    // Either toolbar was null, leaving id at R.id.toolbar, or fragmentContainer was, leaving id at
    // R.id.fragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
