/*
 * Binds the dialog_add_channel layout to typed references for four required child views under a
 * LinearLayout root, one of them the app's own EditFieldView type. inflate builds the tree and
 * passes its root to bind, which checks the ids in order and constructs the binding only when all
 * four are found. A missing view ends binding with a NullPointerException that names its id.
 */
package com.melrinia.mobile.databinding;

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
 * View binding for the dialog_add_channel layout.
 */
public final class DialogAddChannelBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditFieldView or a subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditFieldView efText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnCancel;

  /**
   * The two Button parameters follow tvTitle in the order bind passes them; swapping them would
   * compile and exchange the confirm and cancel references.
   */
  private DialogAddChannelBinding(@NonNull LinearLayout rootView,
      @NonNull EditFieldView efText,
      @NonNull TextView tvTitle,
      @NonNull Button btnConfirm,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.efText = efText;
    this.tvTitle = tvTitle;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; attachToParent is false, so parent is not read.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout root rather than the parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.dialog_add_channel, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddChannelBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Checked first, so a tree missing efText reports it even if every other view is absent too.
      id = R.id.efText;
      EditFieldView efText = ViewBindings.findChildViewById(rootView, id);
      if (efText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogAddChannelBinding((LinearLayout) rootView, efText, tvTitle, btnConfirm, btnCancel);
    }
    // Only a break reaches here, so id is the first of the four ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
