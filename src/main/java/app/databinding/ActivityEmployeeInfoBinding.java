/*
 * Finds the toolbar, the pager and the tab strip of activity_employee_info once by id and keeps
 * them as final fields. inflate builds the view tree and calls bind. bind checks the three views
 * in order and throws, naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.tabs.TabLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.pager.SwipeManagedViewPager;

/**
 * View binding for the activity_employee_info layout: the toolbar, the tabs and the pager of the
 * employee card's pages (paging by swipe is switched off there).
 */
public final class ActivityEmployeeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up as SwipeManagedViewPager, so a layout that declares another view type under this id
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final SwipeManagedViewPager viewPagerChildTabs;

  @NonNull
  public final TabLayout tabs;

  private ActivityEmployeeInfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull SwipeManagedViewPager viewPagerChildTabs,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPagerChildTabs = viewPagerChildTabs;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The root is attached by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_employee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The order is toolbar, pager, then tabs, and that order decides which id the exception names
    // when more than one view is missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerChildTabs;
      SwipeManagedViewPager viewPagerChildTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerChildTabs == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here.
      return new ActivityEmployeeInfoBinding((LinearLayout) rootView, toolbar, viewPagerChildTabs,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
