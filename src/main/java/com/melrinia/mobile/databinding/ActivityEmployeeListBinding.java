/*
 * Gives typed access to nine required child views of the activity_employee_list layout, including
 * a search field, a chip group, a progress bar, two text views, a list and a button. inflate
 * builds the layout and passes the root to bind, adding it to a parent only when asked. bind
 * resolves every child by id in a fixed order. A binding exists only when all nine are present;
 * otherwise bind throws a NullPointerException naming the first id not found.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_employee_list layout.
 */
public final class ActivityEmployeeListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, which bind enforces by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etSearch;

  /**
   * Both this container and chipGroup are required, so a layout variant that left out either one
   * would make bind throw.
   */
  @NonNull
  public final FrameLayout categoryContainer;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * progress, tvError and tvEmpty are separate required views; the binding only holds them, and
   * showing or hiding them is left to callers.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The binding supplies only the RecyclerView itself; callers must still attach an adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvEmployees;

  @NonNull
  public final Button btnAdd;

  private ActivityEmployeeListBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull EditText etSearch,
      @NonNull FrameLayout categoryContainer,
      @NonNull ChipGroup chipGroup,
      @NonNull ProgressBar progress,
      @NonNull TextView tvError,
      @NonNull TextView tvEmpty,
      @NonNull RecyclerView rvEmployees,
      @NonNull Button btnAdd) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etSearch = etSearch;
    this.categoryContainer = categoryContainer;
    this.chipGroup = chipGroup;
    this.progress = progress;
    this.tvError = tvError;
    this.tvEmpty = tvEmpty;
    this.rvEmployees = rvEmployees;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the same flow serves both a detached root and a root added
    // to parent just below.
    View root = inflater.inflate(R.layout.activity_employee_list, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeListBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A break leaves id holding the lookup that failed. For example, with the toolbar, etSearch
    // and categoryContainer found but chipGroup missing, id is R.id.chipGroup and the last five
    // lookups are skipped.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      FrameLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.rvEmployees;
      RecyclerView rvEmployees = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployees == null) {
        break missingId;
      }

      // This is the last lookup, so a missing btnAdd is reported only when all eight earlier views
      // were found.
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // Every argument has been checked for null above. The cast on the root throws a
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityEmployeeListBinding((LinearLayout) rootView, toolbar, etSearch, categoryContainer, chipGroup, progress, tvError, tvEmpty, rvEmployees, btnAdd);
    }
    // getResourceName converts the numeric id back to its package:type/entry name, making the
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
