/*
 * Holds typed references to the seventeen required views of the fragment_feed layout under a
 * CoordinatorLayout root. inflate builds the tree and calls bind, which looks each id up in a
 * fixed order. bind either passes all the views to the private constructor or throws, naming the
 * first id it could not find. Any layout variant bound here must therefore contain all seventeen
 * ids, including both summary views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding for the fragment_feed layout.
 */
public final class FragmentFeedBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it as a CoordinatorLayout instead of a
   * plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Both summary fields are ComposeView hosts and both are required, so a layout that shows only
   * one of them must still declare the other id.
   */
  @NonNull
  public final ComposeView selectedSummaryInAppBar;

  @NonNull
  public final ComposeView selectedSummaryInLandscape;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutSelection;

  @NonNull
  public final FrameLayout layoutClient;

  @NonNull
  public final TextView tvSelectionTitle;

  @NonNull
  public final TextView tvSelectionSubtitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup below accepts any view class at this id.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  /**
   * A second CoordinatorLayout found under the root; it is a separate field from rootView.
   */
  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout toolbarContent;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Parameters are positional and many share a type (three LinearLayout, two FrameLayout, four
   * TextView, two ComposeView). bind must pass them in exactly this order, or views land in the
   * wrong fields without a compile error.
   */
  private FragmentFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView selectedSummaryInAppBar,
      @NonNull ComposeView selectedSummaryInLandscape,
      @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutSelection,
      @NonNull FrameLayout layoutClient,
      @NonNull TextView tvSelectionTitle,
      @NonNull TextView tvSelectionSubtitle,
      @NonNull AppBarLayout appBar,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAmount,
      @NonNull TextView tvTitle,
      @NonNull View viewBackground,
      @NonNull ScrollingPagerIndicator pageIndicator,
      @NonNull CoordinatorLayout clContent,
      @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout toolbarContent,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.selectedSummaryInAppBar = selectedSummaryInAppBar;
    this.selectedSummaryInLandscape = selectedSummaryInLandscape;
    this.layoutHeader = layoutHeader;
    this.layoutSelection = layoutSelection;
    this.layoutClient = layoutClient;
    this.tvSelectionTitle = tvSelectionTitle;
    this.tvSelectionSubtitle = tvSelectionSubtitle;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.pageIndicator = pageIndicator;
    this.clContent = clContent;
    this.viewPager = viewPager;
    this.toolbarContent = toolbarContent;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.selectedSummaryInAppBar;
      // findChildViewById is generic, so assigning its result to a typed local checks the class. A
      // view of another type at this id throws ClassCastException instead of breaking out.
      ComposeView selectedSummaryInAppBar = ViewBindings.findChildViewById(rootView, id);
      if (selectedSummaryInAppBar == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first miss, so when several ids are absent only
      // the earliest in this sequence is reported.
      id = R.id.selectedSummaryInLandscape;
      ComposeView selectedSummaryInLandscape = ViewBindings.findChildViewById(rootView, id);
      if (selectedSummaryInLandscape == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutSelection;
      LinearLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.layoutClient;
      FrameLayout layoutClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutClient == null) {
        break missingId;
      }

      id = R.id.tvSelectionTitle;
      TextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectionSubtitle;
      TextView tvSelectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionSubtitle == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.clContent;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // fragmentContainer is the last check, so a layout missing only this view fails after
      // sixteen successful lookups.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the inflated root
      // itself to be a CoordinatorLayout.
      return new FragmentFeedBinding((CoordinatorLayout) rootView, selectedSummaryInAppBar, selectedSummaryInLandscape, layoutHeader, layoutSelection, layoutClient, tvSelectionTitle, tvSelectionSubtitle, appBar, toolbar, tvAmount, tvTitle, viewBackground, pageIndicator, clContent, viewPager, toolbarContent, fragmentContainer);
    }
    // Example: if every view before tvAmount is found but tvAmount is not, id still holds
    // R.id.tvAmount and the message ends with its resource name in package:id/tvAmount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
