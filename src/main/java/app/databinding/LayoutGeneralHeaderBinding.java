/*
 * Binds a header layout with a LinearLayout root and a single ImageButton, generalHeaderBack.
 * Either inflate overload builds the view tree and hands it to bind, which finds the button once
 * and wraps both views in a binding with final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the layout_general_header layout.
 */
public final class LayoutGeneralHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton generalHeaderBack;

  private LayoutGeneralHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton generalHeaderBack) {
    this.rootView = rootView;
    this.generalHeaderBack = generalHeaderBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to the constructor, which is the root of the inflated
    // header.
    return rootView;
  }

  @NonNull
  public static LayoutGeneralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_general_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.generalHeaderBack;
      ImageButton generalHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (generalHeaderBack == null) {
        break missingId;
      }

      // With one lookup the labelled block has a single exit: either this return, or a break to
      // the exception for generalHeaderBack.
      return new LayoutGeneralHeaderBinding((LinearLayout) rootView, generalHeaderBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
