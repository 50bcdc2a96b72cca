/*
 * Wraps the views of the salary edit layout in typed fields. This includes a nested
 * LayoutBankDetailsBinding for the bank details block. Both inflate overloads end in bind, which
 * finds each view below the root by id and builds the instance only when all nine are found;
 * otherwise it throws. The fields are final and set once in the private constructor, so a binding
 * always refers to the single view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the fragment_employee_salary_edit layout.
 */
public final class FragmentEmployeeSalaryEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox switchTordaRen;

  @NonNull
  public final SwitchCompat switchAutoFill;

  @NonNull
  public final EditFieldView efPayMethod;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditFieldView efSalary;

  /**
   * This is a child binding rather than a view. bind wraps the included block's root with
   * LayoutBankDetailsBinding.bind to get it.
   */
  @NonNull
  public final LayoutBankDetailsBinding layoutBankDetails;

  @NonNull
  public final RadioGroup ndflSelector;

  @NonNull
  public final PopupImageButton ndflInfo;

  @NonNull
  public final ConstraintLayout layoutTordaRenData;

  private FragmentEmployeeSalaryEditBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox switchTordaRen,
      @NonNull SwitchCompat switchAutoFill,
      @NonNull EditFieldView efPayMethod,
      @NonNull Button btnSave,
      @NonNull EditFieldView efSalary,
      @NonNull LayoutBankDetailsBinding layoutBankDetails,
      @NonNull RadioGroup ndflSelector,
      @NonNull PopupImageButton ndflInfo,
      @NonNull ConstraintLayout layoutTordaRenData) {
    this.rootView = rootView;
    this.switchTordaRen = switchTordaRen;
    this.switchAutoFill = switchAutoFill;
    this.efPayMethod = efPayMethod;
    this.btnSave = btnSave;
    this.efSalary = efSalary;
    this.layoutBankDetails = layoutBankDetails;
    this.ndflSelector = ndflSelector;
    this.ndflInfo = ndflInfo;
    this.layoutTordaRenData = layoutTordaRenData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeSalaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and its root layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeSalaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root instead of the parent. The
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_employee_salary_edit, parent, false);
    if (attachToParent) {
      // A null parent is accepted only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeSalaryEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that was not found.
    // The successful path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.switchTordaRen;
      // findChildViewById returns whatever type the assignment expects. A view with this id but of
      // another class fails with ClassCastException at this assignment.
      CheckBox switchTordaRen = ViewBindings.findChildViewById(rootView, id);
      if (switchTordaRen == null) {
        break missingId;
      }

      id = R.id.switchAutoFill;
      SwitchCompat switchAutoFill = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoFill == null) {
        break missingId;
      }

      id = R.id.efPayMethod;
      EditFieldView efPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (efPayMethod == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.efSalary;
      EditFieldView efSalary = ViewBindings.findChildViewById(rootView, id);
      if (efSalary == null) {
        break missingId;
      }

      id = R.id.layoutBankDetails;
      View layoutBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankDetails == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before ndflSelector and the
      // later ids are checked, so anything it throws comes before their checks.
      LayoutBankDetailsBinding binding_layoutBankDetails = LayoutBankDetailsBinding.bind(layoutBankDetails);

      id = R.id.ndflSelector;
      RadioGroup ndflSelector = ViewBindings.findChildViewById(rootView, id);
      if (ndflSelector == null) {
        break missingId;
      }

      id = R.id.ndflInfo;
      PopupImageButton ndflInfo = ViewBindings.findChildViewById(rootView, id);
      if (ndflInfo == null) {
        break missingId;
      }

      id = R.id.layoutTordaRenData;
      ConstraintLayout layoutTordaRenData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTordaRenData == null) {
        break missingId;
      }

      return new FragmentEmployeeSalaryEditBinding((LinearLayout) rootView, switchTordaRen, switchAutoFill, efPayMethod, btnSave, efSalary, binding_layoutBankDetails, ndflSelector, ndflInfo, layoutTordaRenData);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
