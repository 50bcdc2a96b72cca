/*
 * Inflates or wraps the dialog_payer_address layout and exposes its LinearLayout root and four
 * children: an EditFieldView, two Buttons and a TextView. Both inflate overloads delegate to bind.
 * bind checks the ids in a fixed order and either returns a fully populated binding or throws
 * NullPointerException with the resource name of the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the dialog_payer_address layout.
 */
public final class DialogPayerAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditFieldView is a custom view type, so the view under this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditFieldView addressInput;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnClose;

  /**
   * Only located here; nothing in this class writes to it or links it to addressInput.
   */
  @NonNull
  public final TextView counter;

  /**
   * Private; the only caller is bind, after all four lookups have succeeded.
   */
  private DialogPayerAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditFieldView addressInput,
      @NonNull Button btnSave,
      @NonNull Button btnClose,
      @NonNull TextView counter) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.btnSave = btnSave;
    this.btnClose = btnClose;
    this.counter = counter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller installs getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here, so the returned view is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_payer_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayerAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Checks run addressInput, btnSave, btnClose, counter. A break skips the rest. Example: with
    // btnSave and counter both missing, only btnSave is reported.
    missingId: {
      id = R.id.addressInput;
      EditFieldView addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout.
      return new DialogPayerAddressBinding((LinearLayout) rootView, addressInput, btnSave, btnClose, counter);
    }
    // The integer id is turned into its resource name, of the form package:id/name, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
