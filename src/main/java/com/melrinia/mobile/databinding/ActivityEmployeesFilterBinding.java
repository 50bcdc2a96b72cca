/*
 * Binds the activity_employees_filter layout: a toolbar, a radio group, four radio buttons and two
 * buttons, all under a LinearLayout root. inflate builds the tree and always routes it through
 * bind. bind resolves each view by id and stops at the first one that is missing, throwing a
 * NullPointerException with its resource name. The buttons are bound one by one, so callers can
 * read each one's checked state directly instead of mapping ids from the group.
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
 * View binding for the activity_employees_filter layout.
 */
public final class ActivityEmployeesFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The group and its buttons are bound independently; bind does not check that the four
   * RadioButtons are children of this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbEmployeeAll;

  /**
   * Bound to id rb_employee_salary_project, not an id matching the field name, so the layout id
   * and the field name must be changed independently.
   */
  @NonNull
  public final RadioButton rbEmployeeTordaRen;

  @NonNull
  public final RadioButton rbEmployeeAccess;

  @NonNull
  public final RadioButton rbEmployeeEs;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  private ActivityEmployeesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbEmployeeAll,
      @NonNull RadioButton rbEmployeeTordaRen,
      @NonNull RadioButton rbEmployeeAccess,
      @NonNull RadioButton rbEmployeeEs,
      @NonNull Button btnApply,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.radioGroup = radioGroup;
    this.rbEmployeeAll = rbEmployeeAll;
    this.rbEmployeeTordaRen = rbEmployeeTordaRen;
    this.rbEmployeeAccess = rbEmployeeAccess;
    this.rbEmployeeEs = rbEmployeeEs;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, affects only the root's layout params at this point, because the
    // inflater is told not to attach.
    View root = inflater.inflate(R.layout.activity_employees_filter, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeesFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Lookups run from the toolbar down to btnCancel. The first null result breaks out with id
    // naming that view, so later views are not checked.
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

      id = R.id.rb_employee_all;
      RadioButton rbEmployeeAll = ViewBindings.findChildViewById(rootView, id);
      if (rbEmployeeAll == null) {
        break missingId;
      }

      // This lookup uses the snake_case id from the layout, while the variable keeps the field's
      // name.
      id = R.id.rb_employee_salary_project;
      RadioButton rbEmployeeTordaRen = ViewBindings.findChildViewById(rootView, id);
      if (rbEmployeeTordaRen == null) {
        break missingId;
      }

      id = R.id.rb_employee_access;
      RadioButton rbEmployeeAccess = ViewBindings.findChildViewById(rootView, id);
      if (rbEmployeeAccess == null) {
        break missingId;
      }

      id = R.id.rb_employee_es;
      RadioButton rbEmployeeEs = ViewBindings.findChildViewById(rootView, id);
      if (rbEmployeeEs == null) {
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

      // Reached only once all eight views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityEmployeesFilterBinding((LinearLayout) rootView, toolbar, radioGroup, rbEmployeeAll, rbEmployeeTordaRen, rbEmployeeAccess, rbEmployeeEs, btnApply, btnCancel);
    }
    // For example, if only rb_employee_es is absent, id is R.id.rb_employee_es and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
