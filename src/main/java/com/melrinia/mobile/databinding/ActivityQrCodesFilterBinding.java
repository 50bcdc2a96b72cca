/*
 * Binds the activity_qr_codes_filter layout to typed references for its eight required child views
 * under a LinearLayout root. inflate builds the tree and forwards its root to bind, which resolves
 * each id in order. bind either constructs the binding with all eight views or throws for the
 * first id that is missing. The binding only holds references; it reads no checked state and
 * attaches no listeners.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_qr_codes_filter layout.
 */
public final class ActivityQrCodesFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held separately from the radio buttons. bind resolves each button through the root, not
   * through this group, so it does not check that they sit inside it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbQrCodesAll;

  @NonNull
  public final RadioButton rbQrCodesConstant;

  @NonNull
  public final RadioButton rbQrCodesDisposable;

  @NonNull
  public final RadioButton rbQrCodesChangeable;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  /**
   * Parameter order must match the call in bind. The four RadioButton parameters share a type, so
   * a swap would compile and mislabel the options.
   */
  private ActivityQrCodesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbQrCodesAll,
      @NonNull RadioButton rbQrCodesConstant,
      @NonNull RadioButton rbQrCodesDisposable,
      @NonNull RadioButton rbQrCodesChangeable,
      @NonNull Button btnApply,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.radioGroup = radioGroup;
    this.rbQrCodesAll = rbQrCodesAll;
    this.rbQrCodesConstant = rbQrCodesConstant;
    this.rbQrCodesDisposable = rbQrCodesDisposable;
    this.rbQrCodesChangeable = rbQrCodesChangeable;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is safe because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_qr_codes_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodesFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The search goes through every level below the root, so a button nested inside radioGroup
      // is still found.
      id = R.id.rb_qr_codes_all;
      RadioButton rbQrCodesAll = ViewBindings.findChildViewById(rootView, id);
      if (rbQrCodesAll == null) {
        break missingId;
      }

      id = R.id.rb_qr_codes_constant;
      RadioButton rbQrCodesConstant = ViewBindings.findChildViewById(rootView, id);
      if (rbQrCodesConstant == null) {
        break missingId;
      }

      id = R.id.rb_qr_codes_disposable;
      RadioButton rbQrCodesDisposable = ViewBindings.findChildViewById(rootView, id);
      if (rbQrCodesDisposable == null) {
        break missingId;
      }

      id = R.id.rb_qr_codes_changeable;
      RadioButton rbQrCodesChangeable = ViewBindings.findChildViewById(rootView, id);
      if (rbQrCodesChangeable == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier id was found.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityQrCodesFilterBinding((LinearLayout) rootView, toolbar, radioGroup, rbQrCodesAll, rbQrCodesConstant, rbQrCodesDisposable, rbQrCodesChangeable, btnApply, btnCancel);
    }
    // Reached only through a break, so id names the first lookup that returned null, for example
    // rb_qr_codes_constant when toolbar, radioGroup and rb_qr_codes_all were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
