/*
 * Gives typed access to the merchant_list layout: a RecyclerView, a TextView held as tvEmptyList
 * and a Toolbar, all under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up the three ids in order and either returns the binding or throws, naming the
 * first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the merchant_list layout.
 */
public final class MerchantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMerchantList;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final Toolbar toolbar;

  private MerchantListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMerchantList,
      @NonNull TextView tvEmptyList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvMerchantList = rvMerchantList;
    this.tvEmptyList = tvEmptyList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root even when a parent is given.
    // Attaching is done just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.merchant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantListBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Lookups run rvMerchantList, then tvEmptyList, then toolbar. If two are missing, only the
    // earlier one is named; for example, tvEmptyList is reported before toolbar.
    missingId: {
      id = R.id.rvMerchantList;
      RecyclerView rvMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantList == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is searched only under rootView, so a toolbar elsewhere in the window is not
      // found by this lookup.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout.
      return new MerchantListBinding((LinearLayout) rootView, rvMerchantList, tvEmptyList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
