/*
 * Inflates or wraps the activity_set_fingerprint_es_password layout and exposes its LinearLayout
 * root, one Button, one ImageView and one TextView as final fields. inflate delegates to bind.
 * bind checks each child in a fixed order and either constructs the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_set_fingerprint_es_password layout.
 */
public final class ActivitySetFingerprintEsPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNotUse;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textStatus;

  /**
   * Reached only from bind, once all three children have been found.
   */
  private ActivitySetFingerprintEsPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNotUse,
      @NonNull ImageView imageStatus,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.btnNotUse = btnNotUse;
    this.imageStatus = imageStatus;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetFingerprintEsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy itself, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetFingerprintEsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens in the next step so that
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_set_fingerprint_es_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetFingerprintEsPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The lookups run in declaration order: btnNotUse, then imageStatus, then textStatus. If both
    // imageStatus and textStatus are absent, imageStatus is reported.
    missingId: {
      id = R.id.btnNotUse;
      // findChildViewById is generic, so a view with this id but of a type that is not a Button
      // fails here with ClassCastException rather than returning null.
      Button btnNotUse = ViewBindings.findChildViewById(rootView, id);
      if (btnNotUse == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new ActivitySetFingerprintEsPasswordBinding((LinearLayout) rootView, btnNotUse, imageStatus, textStatus);
    }
    // getResourceName gives the full name, such as com.melrinia.mobile:id/btnNotUse, which reads
    // more clearly than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
