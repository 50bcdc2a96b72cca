/*
 * Turns the item_all_account_feed layout into a typed holder. inflate builds the view tree and
 * hands its root to bind. bind finds the one child with id b, wraps it in its own nested binding
 * and returns that together with the root. Callers reach the nested views through field b and the
 * whole row through getRoot.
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
import com.melrinia.mobile.R;

/**
 * View binding for the item_all_account_feed layout.
 */
public final class ItemAllAccountFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by LayoutAllAccountFeedContentBinding.bind from the child whose id is b, so the views
   * inside it are reached one level down, through this field's own fields.
   */
  @NonNull
  public final LayoutAllAccountFeedContentBinding b;

  private ItemAllAccountFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAllAccountFeedContentBinding b) {
    this.rootView = rootView;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAccountFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAccountFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done by
    // hand below because, with attach set to true, LayoutInflater.inflate returns the parent
    // instead of the layout's own root.
    View root = inflater.inflate(R.layout.item_all_account_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAccountFeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      LayoutAllAccountFeedContentBinding binding_b = LayoutAllAccountFeedContentBinding.bind(b);

      // The cast requires the layout's root to be a LinearLayout; a root of any other class fails
      // here with a ClassCastException.
      return new ItemAllAccountFeedBinding((LinearLayout) rootView, binding_b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
