/*
 * Wraps an inflated item_overdraft_feed view tree in a holder with a LinearLayout root and one
 * nested product-feed content binding. Callers can inflate the layout with either inflate
 * overload, or pass an existing view to bind. Both paths end in bind, which resolves the content
 * child and throws NullPointerException if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayoutProductFeedContentBinding;
import com.melrinia.mobile.R;

/**
 * View binding for the item_overdraft_feed layout.
 */
public final class ItemOverdraftFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutProductFeedContentBinding content;

  private ItemOverdraftFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutProductFeedContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverdraftFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverdraftFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. Attaching
    // separately keeps root as the inflated view, whereas attach set to true would return the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_overdraft_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverdraftFeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The found content view is handed to the nested binding so that its own children are
      // resolved as well.
      LayoutProductFeedContentBinding binding_content = LayoutProductFeedContentBinding.bind(content);

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemOverdraftFeedBinding((LinearLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
