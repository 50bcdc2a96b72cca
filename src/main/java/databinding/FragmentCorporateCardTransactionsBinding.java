/*
 * Wraps the views of the fragment_corporate_card_transactions layout. inflate builds the view tree
 * and passes it to bind, which finds the four required children by id and hands them to the
 * constructor to store in final fields. The root must be a LinearLayout. The filterLayout child is
 * wrapped in its own LayoutTransactionsFilterBinding rather than kept as a raw view.
 */
package databinding;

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
 * View binding for the fragment_corporate_card_transactions layout.
 */
public final class FragmentCorporateCardTransactionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which gives callers the top of the tree typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LayoutTransactionsFilterBinding filterLayout;

  private FragmentCorporateCardTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTransactions,
      @NonNull LinearLayout layoutEmpty,
      @NonNull LayoutTransactionsFilterBinding filterLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvTransactions = rvTransactions;
    this.layoutEmpty = layoutEmpty;
    this.filterLayout = filterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateCardTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateCardTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view; attaching is left to the addView step below. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_corporate_card_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateCardTransactionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      // Looked up as a plain View because it is handed to LayoutTransactionsFilterBinding.bind
      // instead of being stored directly.
      View filterLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (filterLayoutView == null) {
        break missingId;
      }
      LayoutTransactionsFilterBinding filterLayout = LayoutTransactionsFilterBinding.bind(filterLayoutView);

      // The cast needs the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentCorporateCardTransactionsBinding((LinearLayout) rootView, refreshLayout, rvTransactions, layoutEmpty, filterLayout);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed, for
    // example R.id.layoutEmpty when refreshLayout and rvTransactions were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
