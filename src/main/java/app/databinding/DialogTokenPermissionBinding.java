/*
 * Binds the continue and cancel buttons of the dialog_token_permission layout. inflate builds the
 * tree and forwards the root to bind, which must find btnContinue and btnCancel before it calls
 * the private constructor, so a returned binding always has both buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the dialog_token_permission layout.
 */
public final class DialogTokenPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnCancel;

  private DialogTokenPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next, so the method returns
    // this layout's root even when it is attached.
    View root = inflater.inflate(R.layout.dialog_token_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokenPermissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Both lookups have passed; the cast requires the layout root to be a LinearLayout, or it
      // throws ClassCastException.
      return new DialogTokenPermissionBinding((LinearLayout) rootView, btnContinue, btnCancel);
    }
    // E.g. with btnContinue present but btnCancel absent, id is R.id.btnCancel when the break
    // lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
