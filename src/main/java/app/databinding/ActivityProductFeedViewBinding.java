/*
 * Wraps an inflated activity_product_feed_view tree, exposing its LinearLayout root and fourteen
 * child views. These include two Toolbars, an AppBarLayout, a MaterialCardView, a FeedButtonView,
 * two FrameLayouts, an inner LinearLayout and several text views. Both inflate overloads end in
 * bind, which looks the fourteen ids up in field order beneath the root. It returns a binding only
 * when every one is found; otherwise it stops at the first absent id and throws a
 * NullPointerException naming it. Each returned field is therefore non-null, and the fields stay
 * tied to the one view tree they were bound from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.compose.feed_button.FeedButtonView;

/**
 * View binding for the activity_product_feed_view layout.
 */
public final class ActivityProductFeedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so it is the id reported when the layout has none of these views.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvInfo;

  /**
   * A second Toolbar with its own id, separate from the toolbar field.
   */
  @NonNull
  public final Toolbar toolbarBackground;

  @NonNull
  public final FeedButtonView feedButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final MaterialCardView cvOverdue;

  @NonNull
  public final TextView tvOverdue;

  /**
   * A FrameLayout found by its id; it is not the root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * An inner LinearLayout, distinct from rootView.
   */
  @NonNull
  public final LinearLayout toolbarContent;

  @NonNull
  public final FrameLayout layoutClient;

  /**
   * The last lookup in bind, so it is reached only when the other thirteen ids were all found.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Private; only bind calls it, passing fourteen views already checked for null.
   */
  private ActivityProductFeedViewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvAmount,
      @NonNull TextView tvTitle,
      @NonNull TextView tvInfo,
      @NonNull Toolbar toolbarBackground,
      @NonNull FeedButtonView feedButton,
      @NonNull TextView tvName,
      @NonNull TextView tvBalance,
      @NonNull MaterialCardView cvOverdue,
      @NonNull TextView tvOverdue,
      @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout toolbarContent,
      @NonNull FrameLayout layoutClient,
      @NonNull AppBarLayout appBarLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
    this.toolbarBackground = toolbarBackground;
    this.feedButton = feedButton;
    this.tvName = tvName;
    this.tvBalance = tvBalance;
    this.cvOverdue = cvOverdue;
    this.tvOverdue = tvOverdue;
    this.fragmentContainer = fragmentContainer;
    this.toolbarContent = toolbarContent;
    this.layoutClient = layoutClient;
    this.appBarLayout = appBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while the inflater leaves the view detached; it
    // is added below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_feed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductFeedViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks here with id set to it. For example, if cvOverdue is absent, the
    // first eight lookups pass, id becomes R.id.cvOverdue, and tvOverdue through appBarLayout are
    // never looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      // The found view is typed by the variable, so a view with this id that is not a Toolbar
      // throws ClassCastException instead of reaching the missing-view path.
      Toolbar toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.feedButton;
      FeedButtonView feedButton = ViewBindings.findChildViewById(rootView, id);
      if (feedButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.cvOverdue;
      MaterialCardView cvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (cvOverdue == null) {
        break missingId;
      }

      id = R.id.tvOverdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // Must be a FrameLayout, unlike the FragmentContainerView that activity_operation_detail
      // uses under the same id name.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.layoutClient;
      FrameLayout layoutClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutClient == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; the root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityProductFeedViewBinding((LinearLayout) rootView, toolbar, tvAmount, tvTitle, tvInfo, toolbarBackground, feedButton, tvName, tvBalance, cvOverdue, tvOverdue, fragmentContainer, toolbarContent, layoutClient, appBarLayout);
    }
    // Converts the failing integer id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
