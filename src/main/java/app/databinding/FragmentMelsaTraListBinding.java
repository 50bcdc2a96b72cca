/*
 * Binds the fragment_melsa_tra_list layout, giving typed access to a RecyclerView, a
 * SwipeRefreshLayout and a plain View named rlEmptyMessage under a LinearLayout root. Callers go
 * through inflate, which produces the tree and delegates to bind, or call bind on an existing
 * root; either way the private constructor runs only once all three lookups succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_melsa_tra_list layout.
 */
public final class FragmentMelsaTraListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed only as View, so callers get the general View API here, such as setVisibility, with no
   * cast to whatever class the layout declares.
   */
  @NonNull
  public final View rlEmptyMessage;

  private FragmentMelsaTraListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCards,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull View rlEmptyMessage) {
    this.rootView = rootView;
    this.rvCards = rvCards;
    this.swipeRefresh = swipeRefresh;
    this.rlEmptyMessage = rlEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelsaTraListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMelsaTraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_melsa_tra_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelsaTraListBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names rvCards
      // before swipeRefresh and swipeRefresh before rlEmptyMessage.
      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rlEmptyMessage;
      View rlEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyMessage == null) {
        break missingId;
      }

      return new FragmentMelsaTraListBinding((LinearLayout) rootView, rvCards, swipeRefresh, rlEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
