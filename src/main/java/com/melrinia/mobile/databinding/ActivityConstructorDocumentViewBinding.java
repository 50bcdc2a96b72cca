/*
 * Binds the activity_constructor_document_view layout to a Toolbar and a ConstructorRootView under
 * its LinearLayout root. inflate builds the tree, then bind either finds both views by id or
 * throws with the missing id's name. No binding is returned with a null field.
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
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;

/**
 * View binding for the activity_constructor_document_view layout.
 */
public final class ActivityConstructorDocumentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A view of another class under R.id.formRoot makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstructorRootView formRoot;

  private ActivityConstructorDocumentViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ConstructorRootView formRoot) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.formRoot = formRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstructorDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructorDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attaching is done separately below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_constructor_document_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructorDocumentViewBinding bind(@NonNull View rootView) {
    // toolbar is checked first; formRoot is looked up only once toolbar has been found.
    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.formRoot;
      // A failed lookup here leaves id at R.id.formRoot for the message below.
      ConstructorRootView formRoot = ViewBindings.findChildViewById(rootView, id);
      if (formRoot != null) {
        return new ActivityConstructorDocumentViewBinding((LinearLayout) rootView, toolbar, formRoot);
      }
    }
    // Reached when either lookup returned null; getResourceName turns the failed id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
