/*
 * Finds the toolbar and three row document value views (amount, recipient and description) in an
 * inflated wait_for_payment layout and keeps them with the root for typed access. Both inflate
 * overloads end in bind, which throws unless all four views are present, so a returned binding
 * never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * View binding for the wait_for_payment layout.
 */
public final class WaitForPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RowDocumentValueView amountField;

  @NonNull
  public final RowDocumentValueView recipientField;

  @NonNull
  public final RowDocumentValueView descriptionField;

  private WaitForPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull RowDocumentValueView amountField,
      @NonNull RowDocumentValueView recipientField,
      @NonNull RowDocumentValueView descriptionField) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.amountField = amountField;
    this.recipientField = recipientField;
    this.descriptionField = descriptionField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, not the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.wait_for_payment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitForPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both recipientField and
      // descriptionField are absent, the message names recipientField.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.amountField;
      RowDocumentValueView amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.recipientField;
      RowDocumentValueView recipientField = ViewBindings.findChildViewById(rootView, id);
      if (recipientField == null) {
        break missingId;
      }

      id = R.id.descriptionField;
      RowDocumentValueView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new WaitForPaymentBinding((LinearLayout) rootView, toolbar, amountField, recipientField, descriptionField);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
