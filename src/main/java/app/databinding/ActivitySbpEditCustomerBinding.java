/*
 * Wraps an inflated activity_sbp_edit_customer tree, exposing its LinearLayout root, two
 * EditFieldView inputs, a Button and a Toolbar. Inflation runs through bind, which looks up the
 * four ids in field order. It either returns a binding with all four views set, or throws a
 * NullPointerException that names the first id it did not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the activity_sbp_edit_customer layout.
 */
public final class ActivitySbpEditCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind; both inputs share the EditFieldView type, so only their ids tell them
   * apart.
   */
  @NonNull
  public final EditFieldView inputClientId;

  @NonNull
  public final EditFieldView inputClientName;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private ActivitySbpEditCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull EditFieldView inputClientId,
      @NonNull EditFieldView inputClientName,
      @NonNull Button btnNext,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.inputClientId = inputClientId;
    this.inputClientName = inputClientName;
    this.btnNext = btnNext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySbpEditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySbpEditCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params while the view stays detached; it is added below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sbp_edit_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySbpEditCustomerBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A null result breaks here with id naming that view; for example, a missing btnNext leaves id
    // at R.id.btnNext and the toolbar is never looked up.
    missingId: {
      id = R.id.inputClientId;
      EditFieldView inputClientId = ViewBindings.findChildViewById(rootView, id);
      if (inputClientId == null) {
        break missingId;
      }

      id = R.id.inputClientName;
      EditFieldView inputClientName = ViewBindings.findChildViewById(rootView, id);
      if (inputClientName == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order follows the constructor; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivitySbpEditCustomerBinding((LinearLayout) rootView, inputClientId, inputClientName, btnNext, toolbar);
    }
    // Resolves the failing id to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
