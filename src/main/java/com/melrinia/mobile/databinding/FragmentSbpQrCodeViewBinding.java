/*
 * Binds the fragment_sbp_qr_code_view layout: a toolbar plus an included content block whose views
 * are reached through a nested LayoutQrCodeContentBinding. inflate inflates the layout and passes
 * its root to bind. bind finds both children by id and throws a NullPointerException naming the
 * first id it cannot find.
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
import app.databinding.LayoutQrCodeContentBinding;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_sbp_qr_code_view layout.
 */
public final class FragmentSbpQrCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding of the included content layout rather than a view; the views inside that block are
   * reached through it.
   */
  @NonNull
  public final LayoutQrCodeContentBinding content;

  private FragmentSbpQrCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LayoutQrCodeContentBinding content) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpQrCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpQrCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; the parent only
    // supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sbp_qr_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpQrCodeViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // After a failed lookup, id keeps the id that was tried, and the break jumps to the throw that
    // reports it.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      LayoutQrCodeContentBinding binding_content = LayoutQrCodeContentBinding.bind(content);

      // The root is cast to LinearLayout; a root of any other type fails here with
      // ClassCastException.
      return new FragmentSbpQrCodeViewBinding((LinearLayout) rootView, toolbar, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
