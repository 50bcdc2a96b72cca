/*
 * Finds a Toolbar, a SwipeManagedViewPager and a TabLayout in the activity_investment_info layout
 * and keeps them together with the LinearLayout root. The inflate overloads only inflate the
 * layout and delegate to bind. bind either returns a binding with all three views present or
 * throws a NullPointerException naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.pager.SwipeManagedViewPager;

/**
 * View binding for the activity_investment_info layout.
 */
public final class ActivityInvestmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as SwipeManagedViewPager, so the assignment in bind succeeds only if the layout declares
   * that class or a subclass.
   */
  @NonNull
  public final SwipeManagedViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Called only from bind, after each view has been checked.
   */
  private ActivityInvestmentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull SwipeManagedViewPager viewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. The root is attached only through the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_investment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Lookups run in the order toolbar, viewPager, tabLayout. The first null breaks out with id
    // left at that view's id.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SwipeManagedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityInvestmentInfoBinding((LinearLayout) rootView, toolbar, viewPager, tabLayout);
    }
    // For example, the message becomes "Missing required view with ID: " followed by the resource
    // name ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
