/*
 * Binds the fragment_merchant_qr_codes layout, holding four directly found views and a nested
 * LayoutFilterPanelBinding for an included filter panel. inflate builds the tree from the layout
 * resource and delegates to bind, which looks up each id in order, wraps the filter panel view in
 * its own binding, and constructs this object only when nothing is missing. The panel is exposed
 * only as that nested binding, not as a raw view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_merchant_qr_codes layout.
 */
public final class FragmentMerchantQrCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvQrDocList;

  @NonNull
  public final Button btnQrCreate;

  @NonNull
  public final LinearLayout lnEmptyCodesList;

  /**
   * Holds the result of LayoutFilterPanelBinding.bind on the view with id filterPanel, not that
   * view itself.
   */
  @NonNull
  public final LayoutFilterPanelBinding filterPanel;

  private FragmentMerchantQrCodesBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView rvQrDocList,
      @NonNull Button btnQrCreate,
      @NonNull LinearLayout lnEmptyCodesList,
      @NonNull LayoutFilterPanelBinding filterPanel) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvQrDocList = rvQrDocList;
    this.btnQrCreate = btnQrCreate;
    this.lnEmptyCodesList = lnEmptyCodesList;
    this.filterPanel = filterPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantQrCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantQrCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merchant_qr_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantQrCodesBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvQrDocList;
      RecyclerView rvQrDocList = ViewBindings.findChildViewById(rootView, id);
      if (rvQrDocList == null) {
        break missingId;
      }

      id = R.id.btnQrCreate;
      Button btnQrCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCreate == null) {
        break missingId;
      }

      id = R.id.lnEmptyCodesList;
      LinearLayout lnEmptyCodesList = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyCodesList == null) {
        break missingId;
      }

      id = R.id.filterPanel;
      // Found as a plain View because it is only passed on to the nested bind below; a null here
      // is reported through missingId like the other lookups.
      View filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }
      // Anything thrown by this nested bind passes straight out of this method, since only a break
      // leads to the missingId message after the block.
      LayoutFilterPanelBinding binding_filterPanel = LayoutFilterPanelBinding.bind(filterPanel);

      return new FragmentMerchantQrCodesBinding((LinearLayout) rootView, swipeRefreshLayout, rvQrDocList, btnQrCreate, lnEmptyCodesList, binding_filterPanel);
    }
    // Example: when swipeRefreshLayout, rvQrDocList and btnQrCreate are found but lnEmptyCodesList
    // is not, id holds R.id.lnEmptyCodesList and filterPanel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
