/*
 * Binds the contractor filter screen: a radio group with four filter options, apply and cancel
 * buttons, and a toolbar. bind finds eight views by id in a fixed order and throws on the first
 * missing one. The binding holds only the final references and reads no state from the views.
 */
package app.databinding;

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
 * View binding for the activity_contractors_filter layout.
 */
public final class ActivityContractorsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Field names differ from the ids they are found by. rbBtnAll comes from rbContractorAll and
   * rbBtnLiquidated from rbContractorLiquidation, so renaming an id in the layout means editing
   * bind, not the field.
   */
  @NonNull
  public final RadioButton rbBtnAll;

  @NonNull
  public final RadioButton rbBtnFavorite;

  @NonNull
  public final RadioButton rbBtnLiquidated;

  @NonNull
  public final RadioButton rbBtnWarning;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  /**
   * The constructor is private, so bind is the only way to build an instance.
   */
  private ActivityContractorsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbBtnAll,
      @NonNull RadioButton rbBtnFavorite,
      @NonNull RadioButton rbBtnLiquidated,
      @NonNull RadioButton rbBtnWarning,
      @NonNull Toolbar toolbar,
      @NonNull Button btnApply,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbBtnAll = rbBtnAll;
    this.rbBtnFavorite = rbBtnFavorite;
    this.rbBtnLiquidated = rbBtnLiquidated;
    this.rbBtnWarning = rbBtnWarning;
    this.toolbar = toolbar;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractorsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractorsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_contractors_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractorsFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the radio
      // group first, then the buttons, the toolbar, and apply and cancel.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbContractorAll;
      RadioButton rbBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnAll == null) {
        break missingId;
      }

      id = R.id.rbContractorFavorite;
      RadioButton rbBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnFavorite == null) {
        break missingId;
      }

      id = R.id.rbContractorLiquidation;
      RadioButton rbBtnLiquidated = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnLiquidated == null) {
        break missingId;
      }

      id = R.id.rbContractorWarning;
      RadioButton rbBtnWarning = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The four RadioButton arguments share a type, so their order here must follow the
      // constructor's parameters.
      return new ActivityContractorsFilterBinding((LinearLayout) rootView, radioGroup, rbBtnAll, rbBtnFavorite, rbBtnLiquidated, rbBtnWarning, toolbar, btnApply, btnCancel);
    }
    // The resource name of the id left by the failed lookup goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
