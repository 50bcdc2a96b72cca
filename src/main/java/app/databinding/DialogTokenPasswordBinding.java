/*
 * Exposes the continue button, password view and cancel button of the dialog_token_password
 * layout. Both inflate overloads end in bind, which finds btnContinue, etPassword and btnCancel in
 * order and only then calls the private constructor, so no binding exists with a null view.
 * etPassword is typed as TextView, so callers read its text through TextView.getText.
 */
package app.databinding;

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

/**
 * View binding for the dialog_token_password layout.
 */
public final class DialogTokenPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Typed as TextView; an EditText in the layout also matches, since EditText extends TextView.
   */
  @NonNull
  public final TextView etPassword;

  @NonNull
  public final Button btnCancel;

  private DialogTokenPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue,
      @NonNull TextView etPassword,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etPassword = etPassword;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_token_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokenPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etPassword;
      // A view under this id that is not a TextView throws ClassCastException on assignment
      // instead of reaching the missing-view path.
      TextView etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new DialogTokenPasswordBinding((LinearLayout) rootView, btnContinue, etPassword, btnCancel);
    }
    // With btnContinue and etPassword found but btnCancel absent, id is R.id.btnCancel here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
