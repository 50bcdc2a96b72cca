/*
 * Binds the fragment_constructor_document_edit layout to typed fields: bind looks up the four
 * required views under the root and throws if any is missing. Both inflate overloads inflate the
 * layout and then call bind.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;

/**
 * View binding for the fragment_constructor_document_edit layout.
 */
public final class FragmentConstructorDocumentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumberWarning;

  @NonNull
  public final ConstructorRootView formRoot;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSign;

  private FragmentConstructorDocumentEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumberWarning,
      @NonNull ConstructorRootView formRoot, @NonNull Button btnSave, @NonNull Button btnSign) {
    this.rootView = rootView;
    this.tvNumberWarning = tvNumberWarning;
    this.formRoot = formRoot;
    this.btnSave = btnSave;
    this.btnSign = btnSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstructorDocumentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstructorDocumentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout parameters; the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_constructor_document_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstructorDocumentEditBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so once the nested checks stop it holds the id of the
    // first view not found.
    int id = R.id.tvNumberWarning;
    TextView tvNumberWarning = ViewBindings.findChildViewById(rootView, id);
    if (tvNumberWarning != null) {
      id = R.id.formRoot;
      ConstructorRootView formRoot = ViewBindings.findChildViewById(rootView, id);
      if (formRoot != null) {
        id = R.id.btnSave;
        Button btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave != null) {
          id = R.id.btnSign;
          Button btnSign = ViewBindings.findChildViewById(rootView, id);
          if (btnSign != null) {
            // Casts the root, so the layout's root must be a LinearLayout.
            return new FragmentConstructorDocumentEditBinding((LinearLayout) rootView, tvNumberWarning, formRoot, btnSave, btnSign);
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
