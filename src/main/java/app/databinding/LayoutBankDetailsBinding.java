/*
 * Gives typed access to the three EditFieldView inputs of layout_bank_details. inflate creates the
 * tree and passes its root to bind. bind looks up efBankBic, efBankName and efAccount in that
 * order and throws as soon as one is absent, so a binding is built only when all three exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the layout_bank_details layout.
 */
public final class LayoutBankDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditFieldView efBankBic;

  @NonNull
  public final EditFieldView efBankName;

  @NonNull
  public final EditFieldView efAccount;

  private LayoutBankDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditFieldView efBankBic,
      @NonNull EditFieldView efBankName,
      @NonNull EditFieldView efAccount) {
    this.rootView = rootView;
    this.efBankBic = efBankBic;
    this.efBankName = efBankName;
    this.efAccount = efAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here. That happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.layout_bank_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.efBankBic;
      EditFieldView efBankBic = ViewBindings.findChildViewById(rootView, id);
      if (efBankBic == null) {
        break missingId;
      }

      id = R.id.efBankName;
      EditFieldView efBankName = ViewBindings.findChildViewById(rootView, id);
      if (efBankName == null) {
        break missingId;
      }

      id = R.id.efAccount;
      EditFieldView efAccount = ViewBindings.findChildViewById(rootView, id);
      if (efAccount == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other type throws ClassCastException here.
      return new LayoutBankDetailsBinding((LinearLayout) rootView, efBankBic, efBankName, efAccount);
    }
    // The search stops at the first missing view. If efBankBic exists but efBankName does not, the
    // message names efBankName and efAccount is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
