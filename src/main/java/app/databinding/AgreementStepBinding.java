/*
 * Gives typed access to the agreement step layout: a LinearLayout root holding a checkbox, an
 * error text, a next button and a hint text. inflate inflates the layout without attaching, adds
 * it to the parent only on request, then binds. bind looks up the four children in a fixed order
 * and stops at the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the agreement_step layout.
 */
public final class AgreementStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView hintView;

  private AgreementStepBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreementCheckBox,
      @NonNull TextView errorView,
      @NonNull Button nextButton,
      @NonNull TextView hintView) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.errorView = errorView;
    this.nextButton = nextButton;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching is done by addView below, and only when
    // requested.
    View root = inflater.inflate(R.layout.agreement_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementStepBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set.
    // For example, if errorView is missing, id is R.id.errorView, and nextButton and hintView are
    // never searched.
    missingId: {
      id = R.id.agreementCheckBox;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the root to be a
      // LinearLayout.
      return new AgreementStepBinding((LinearLayout) rootView, agreementCheckBox, errorView, nextButton, hintView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
