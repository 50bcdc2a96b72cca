/*
 * Inflates the activity_set_fingerprint layout, or wraps a view tree that is already inflated, and
 * keeps typed references to its LinearLayout root and three child views. Both inflate overloads
 * end in bind. bind looks up every child by id and either builds the binding or throws, so no
 * instance can exist with a view missing.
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
 * View binding for the activity_set_fingerprint layout.
 */
public final class ActivitySetFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final Button btnSkip;

  /**
   * Private, so instances come only from bind, and only after every child view has been found
   * non-null.
   */
  private ActivitySetFingerprintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivState,
      @NonNull TextView tvState,
      @NonNull Button btnSkip) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvState = tvState;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout parameters for
    // the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the parent only supplies
    // layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_set_fingerprint, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetFingerprintBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // id holds the last id tried, so breaking out of this block leaves the missing view's id for
    // the message built below.
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ActivitySetFingerprintBinding((LinearLayout) rootView, ivState, tvState, btnSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
