/*
 * Binds the payment links list layout: a toolbar, a SwipeRefreshLayout, a RecyclerView, a create
 * button, search and period FrameLayouts, and an empty-state LinearLayout. inflate creates
 * fragment_sbp_b2b_payment_links and passes its root to bind. bind looks the seven views up under
 * the root and builds the binding only when all of them are found; otherwise it throws. The two
 * FrameLayouts are only exposed, and nothing is put into them here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_sbp_b2b_payment_links layout.
 */
public final class FragmentSbpB2bPaymentLinksBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout srlPaymentLinks;

  @NonNull
  public final RecyclerView rvPaymentLinks;

  @NonNull
  public final Button btnCreatePaymentLink;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final FrameLayout periodContainer;

  @NonNull
  public final LinearLayout lnEmptyPaymentLinks;

  private FragmentSbpB2bPaymentLinksBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull SwipeRefreshLayout srlPaymentLinks,
      @NonNull RecyclerView rvPaymentLinks,
      @NonNull Button btnCreatePaymentLink,
      @NonNull FrameLayout searchContainer,
      @NonNull FrameLayout periodContainer,
      @NonNull LinearLayout lnEmptyPaymentLinks) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.srlPaymentLinks = srlPaymentLinks;
    this.rvPaymentLinks = rvPaymentLinks;
    this.btnCreatePaymentLink = btnCreatePaymentLink;
    this.searchContainer = searchContainer;
    this.periodContainer = periodContainer;
    this.lnEmptyPaymentLinks = lnEmptyPaymentLinks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpB2bPaymentLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; adding the root to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpB2bPaymentLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than the parent, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.fragment_sbp_b2b_payment_links, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpB2bPaymentLinksBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Every lookup assigns id before searching. For example, if both searchContainer and
    // lnEmptyPaymentLinks are absent, the break at searchContainer leaves that id and the later
    // lookups never run.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.srlPaymentLinks;
      SwipeRefreshLayout srlPaymentLinks = ViewBindings.findChildViewById(rootView, id);
      if (srlPaymentLinks == null) {
        break missingId;
      }

      id = R.id.rvPaymentLinks;
      RecyclerView rvPaymentLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentLinks == null) {
        break missingId;
      }

      id = R.id.btnCreatePaymentLink;
      // The result is assigned as a Button, so a view with this id of another class throws
      // ClassCastException at this line.
      Button btnCreatePaymentLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePaymentLink == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      FrameLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.lnEmptyPaymentLinks;
      LinearLayout lnEmptyPaymentLinks = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyPaymentLinks == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast needs the root to be a
      // LinearLayout.
      return new FragmentSbpB2bPaymentLinksBinding((LinearLayout) rootView, toolbar, srlPaymentLinks, rvPaymentLinks, btnCreatePaymentLink, searchContainer, periodContainer, lnEmptyPaymentLinks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message carries the full resource name of the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
