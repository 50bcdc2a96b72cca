/*
 * Binds the activity_velvi_nex layout to typed references for eleven required child views under a
 * LinearLayout root. Five of them are the app's own EditFieldView type, which gives the type a
 * dependency on the presentation package. inflate builds the tree and passes its root to bind,
 * which resolves each id in order and constructs the binding only when all are found. A missing id
 * ends binding with a NullPointerException naming that id. The binding reads and writes no field
 * values itself.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the activity_velvi_nex layout.
 */
public final class ActivityVelviNexBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * The view behind this id must be an EditFieldView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditFieldView efTaxSystem;

  @NonNull
  public final EditFieldView efTaxPeriod;

  @NonNull
  public final EditFieldView efTaxObject;

  @NonNull
  public final EditFieldView efStaffAvailability;

  /**
   * The last of five consecutive EditFieldView fields; all five must be present for bind to
   * succeed.
   */
  @NonNull
  public final EditFieldView efNotificationPeriod;

  @NonNull
  public final Button btnRequisites;

  @NonNull
  public final TextView tvSaveError;

  @NonNull
  public final Button btnSave;

  /**
   * The five EditFieldView parameters share a type, so a swap against the call in bind would
   * compile and cross two fields.
   */
  private ActivityVelviNexBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ProgressBar progress,
      @NonNull TextView tvEmptyState,
      @NonNull EditFieldView efTaxSystem,
      @NonNull EditFieldView efTaxPeriod,
      @NonNull EditFieldView efTaxObject,
      @NonNull EditFieldView efStaffAvailability,
      @NonNull EditFieldView efNotificationPeriod,
      @NonNull Button btnRequisites,
      @NonNull TextView tvSaveError,
      @NonNull Button btnSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progress = progress;
    this.tvEmptyState = tvEmptyState;
    this.efTaxSystem = efTaxSystem;
    this.efTaxPeriod = efTaxPeriod;
    this.efTaxObject = efTaxObject;
    this.efStaffAvailability = efStaffAvailability;
    this.efNotificationPeriod = efNotificationPeriod;
    this.btnRequisites = btnRequisites;
    this.tvSaveError = tvSaveError;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVelviNexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent; since attachToParent is false, parent is never read.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVelviNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; attaching is
    // handled by hand below.
    View root = inflater.inflate(R.layout.activity_velvi_nex, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVelviNexBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, so a tree missing both toolbar and btnSave reports
      // toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // The unchecked generic result means a view of the wrong type fails here with
      // ClassCastException rather than at the null check.
      id = R.id.efTaxSystem;
      EditFieldView efTaxSystem = ViewBindings.findChildViewById(rootView, id);
      if (efTaxSystem == null) {
        break missingId;
      }

      id = R.id.efTaxPeriod;
      EditFieldView efTaxPeriod = ViewBindings.findChildViewById(rootView, id);
      if (efTaxPeriod == null) {
        break missingId;
      }

      id = R.id.efTaxObject;
      EditFieldView efTaxObject = ViewBindings.findChildViewById(rootView, id);
      if (efTaxObject == null) {
        break missingId;
      }

      id = R.id.efStaffAvailability;
      EditFieldView efStaffAvailability = ViewBindings.findChildViewById(rootView, id);
      if (efStaffAvailability == null) {
        break missingId;
      }

      id = R.id.efNotificationPeriod;
      EditFieldView efNotificationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (efNotificationPeriod == null) {
        break missingId;
      }

      id = R.id.btnRequisites;
      Button btnRequisites = ViewBindings.findChildViewById(rootView, id);
      if (btnRequisites == null) {
        break missingId;
      }

      id = R.id.tvSaveError;
      TextView tvSaveError = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveError == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other, even
      // after every child was found.
      return new ActivityVelviNexBinding((LinearLayout) rootView, toolbar, progress, tvEmptyState, efTaxSystem, efTaxPeriod, efTaxObject, efStaffAvailability, efNotificationPeriod, btnRequisites, tvSaveError, btnSave);
    }
    // Reached only through a break; id is still the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
