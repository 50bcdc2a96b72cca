/*
 * Gives typed access to the item_account_feed layout: a LinearLayout root, fields b and c holding
 * MaterialButtons, and field d holding a LayoutAccountFeedContentBinding built from the view with
 * id d. bind looks up the three children by id in the order d, b, c and throws a
 * NullPointerException naming the first one not found. Otherwise the fields are set once and stay
 * tied to those views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

/**
 * View binding for the item_account_feed layout.
 */
public final class ItemAccountFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAccountFeedContentBinding d;

  @NonNull
  public final MaterialButton b;

  @NonNull
  public final MaterialButton c;

  private ItemAccountFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAccountFeedContentBinding d,
      @NonNull MaterialButton b,
      @NonNull MaterialButton c) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching follows only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_account_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountFeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before b and c are checked.
      LayoutAccountFeedContentBinding binding_d = LayoutAccountFeedContentBinding.bind(d);

      id = R.id.b;
      MaterialButton b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      MaterialButton c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if it is not a LinearLayout.
      return new ItemAccountFeedBinding((LinearLayout) rootView, binding_d, b, c);
    }
    // id still holds the lookup that failed, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
