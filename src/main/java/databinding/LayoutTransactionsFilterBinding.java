/*
 * Exposes the three FrameLayout slots of the layout_transactions_filter tree (search, category and
 * period) beneath a LinearLayout root. Callers decide what goes into each slot. This type only
 * inflates the layout, resolves the slots in that order in bind, and throws a NullPointerException
 * naming the first one not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the layout_transactions_filter layout.
 */
public final class LayoutTransactionsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final FrameLayout categoryContainer;

  @NonNull
  public final FrameLayout periodContainer;

  private LayoutTransactionsFilterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout searchContainer, @NonNull FrameLayout categoryContainer, @NonNull FrameLayout periodContainer) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.categoryContainer = categoryContainer;
    this.periodContainer = periodContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // keeping the inflated view as root. The optional addView then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_transactions_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionsFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A failed lookup breaks to the throw with id still naming that slot. For example, a layout
    // lacking only periodContainer passes the first two checks, and the error names
    // periodContainer.
    missingId: {
      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      FrameLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      FrameLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      // All three slots were found by this point. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutTransactionsFilterBinding((LinearLayout) rootView, searchContainer, categoryContainer, periodContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
