/*
 * Gives typed access to the LinearLayout root and five child views of
 * fragment_currency_rates_list_fragment through view binding, with no variables or rebinds.
 * inflate always inflates unattached, adds the root to the parent itself when asked, and hands the
 * root to bind. bind looks up each child by id and either builds the holder or throws, naming the
 * first id it could not find. The holder keeps only the final view references, so it stays tied to
 * the one tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_currency_rates_list_fragment layout.
 */
public final class FragmentCurrencyRatesListFragmentBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlCurrencyRatesList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvCurrencyRatesList;

  @NonNull
  public final TextView tvEmptyCurrencyRatesList;

  @NonNull
  public final TextView tvCurrencyRatesDate;

  private FragmentCurrencyRatesListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout srlCurrencyRatesList,
      @NonNull Toolbar toolbar,
      @NonNull RecyclerView rvCurrencyRatesList,
      @NonNull TextView tvEmptyCurrencyRatesList,
      @NonNull TextView tvCurrencyRatesDate) {
    this.rootView = rootView;
    this.srlCurrencyRatesList = srlCurrencyRatesList;
    this.toolbar = toolbar;
    this.rvCurrencyRatesList = rvCurrencyRatesList;
    this.tvEmptyCurrencyRatesList = tvEmptyCurrencyRatesList;
    this.tvCurrencyRatesDate = tvCurrencyRatesDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyRatesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyRatesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so that addView below does the
    // attaching while a non-null parent still supplies LayoutParams. With attachToParent true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_currency_rates_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyRatesListFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.srlCurrencyRatesList;
      // findChildViewById searches the descendants of rootView; id is assigned before each lookup,
      // so it always holds the id being sought when the block is left.
      SwipeRefreshLayout srlCurrencyRatesList = ViewBindings.findChildViewById(rootView, id);
      if (srlCurrencyRatesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      // Example: with srlCurrencyRatesList present but no toolbar, the break leaves id at
      // R.id.toolbar and the message names that view.
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rvCurrencyRatesList;
      RecyclerView rvCurrencyRatesList = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencyRatesList == null) {
        break missingId;
      }

      id = R.id.tvEmptyCurrencyRatesList;
      TextView tvEmptyCurrencyRatesList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCurrencyRatesList == null) {
        break missingId;
      }

      id = R.id.tvCurrencyRatesDate;
      TextView tvCurrencyRatesDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyRatesDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type passed to bind throws
      // ClassCastException here.
      return new FragmentCurrencyRatesListFragmentBinding((LinearLayout) rootView, srlCurrencyRatesList, toolbar, rvCurrencyRatesList, tvEmptyCurrencyRatesList, tvCurrencyRatesDate);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
