/*
 * Gathers the header, message, OK and cancel text views and the text input of the
 * dialog_with_text_input layout into one object. inflate creates the tree and hands its root to
 * bind, which checks five ids in a fixed order and reaches the private constructor only when all
 * are present. The OK and cancel controls are typed as TextView, so callers only get the TextView
 * API on them.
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
 * View binding for the dialog_with_text_input layout.
 */
public final class DialogWithTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditFieldView textInput;

  private DialogWithTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText,
      @NonNull TextView messageText,
      @NonNull TextView okButton,
      @NonNull TextView cancelButton,
      @NonNull EditFieldView textInput) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.messageText = messageText;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the method returns this layout's root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_with_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithTextInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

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

      id = R.id.textInput;
      // A view under this id that is not an EditFieldView throws ClassCastException on this
      // assignment rather than the missing-view exception.
      EditFieldView textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      return new DialogWithTextInputBinding((LinearLayout) rootView, headerText, messageText, okButton, cancelButton, textInput);
    }
    // Example: headerText and messageText are found and okButton is missing, so id holds
    // R.id.okButton and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
