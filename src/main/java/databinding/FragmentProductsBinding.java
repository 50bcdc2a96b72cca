/*
 * Binds the products list layout: a RecyclerView, a SwipeRefreshLayout, an included toolbar, a
 * progress bar, and an empty-list block with a title and a description. inflate creates
 * fragment_products and passes its root to bind, which looks each view up in turn and returns the
 * binding only when all of them are present. The toolbar differs from the other fields. It is held
 * as a LayoutToolbarNotificationBinding built from the included layout's root view, not as a plain
 * widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayoutToolbarNotificationBinding;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_products layout.
 */
public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding of the included toolbar layout, created in bind from the view whose id is toolbar.
   */
  @NonNull
  public final LayoutToolbarNotificationBinding toolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final TextView tvTitle;

  private FragmentProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProducts,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LayoutToolbarNotificationBinding toolbar,
      @NonNull ProgressBar progress,
      @NonNull TextView tvDescription,
      @NonNull LinearLayout llEmptyList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvProducts = rvProducts;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.progress = progress;
    this.tvDescription = tvDescription;
    this.llEmptyList = llEmptyList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's root, not the parent, and bind can cast
    // that root to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      // The parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The break leaves id at whichever lookup failed. For example, if the toolbar exists but
    // progress does not, the message names progress.
    missingId: {
      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because the stored field is the included layout's binding and
      // not a widget type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is created even when a later view is missing and
      // bind then throws.
      LayoutToolbarNotificationBinding binding_toolbar = LayoutToolbarNotificationBinding.bind(toolbar);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.llEmptyList;
      LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast needs the layout's root to be a
      // LinearLayout.
      return new FragmentProductsBinding((LinearLayout) rootView, rvProducts, swipeRefreshLayout, binding_toolbar, progress, tvDescription, llEmptyList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
