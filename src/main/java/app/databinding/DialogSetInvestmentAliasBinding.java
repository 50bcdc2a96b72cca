/*
 * Collects the two text-view buttons and the alias input of the dialog_set_investment_alias
 * layout. inflate builds the tree from the layout resource and calls bind, which finds okButton,
 * cancelButton and aliasInput in that order and builds the binding only if none is missing.
 * okButton and cancelButton are typed as TextView, so callers get click handling and text through
 * the TextView API only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the dialog_set_investment_alias layout.
 */
public final class DialogSetInvestmentAliasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout may use a TextView or any subclass of it, such as Button,
   * under this id.
   */
  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditFieldView aliasInput;

  private DialogSetInvestmentAliasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okButton,
      @NonNull TextView cancelButton,
      @NonNull EditFieldView aliasInput) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
    this.aliasInput = aliasInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetInvestmentAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetInvestmentAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps the returned view the layout root; a requested attach is done right
    // after and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_investment_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetInvestmentAliasBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.aliasInput;
      EditFieldView aliasInput = ViewBindings.findChildViewById(rootView, id);
      if (aliasInput == null) {
        break missingId;
      }

      return new DialogSetInvestmentAliasBinding((LinearLayout) rootView, okButton, cancelButton, aliasInput);
    }
    // Example: okButton is present and cancelButton is absent, so the break leaves id at
    // R.id.cancelButton and aliasInput is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
