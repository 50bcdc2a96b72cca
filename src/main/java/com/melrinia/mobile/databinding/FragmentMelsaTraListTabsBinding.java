/*
 * Binds the fragment_melsa_tra_list_tabs layout. bind looks up a SwipeManagedViewPager, a Toolbar
 * and a TabLayout under the LinearLayout root, in that order, and wraps them in a new instance or
 * throws, naming the first id not found. Both inflate overloads inflate the layout unattached, add
 * it to the parent if asked and then call bind.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.presentation.component.view.pager.SwipeManagedViewPager;
import com.google.android.material.tabs.TabLayout;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_melsa_tra_list_tabs layout.
 */
public final class FragmentMelsaTraListTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeManagedViewPager viewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private FragmentMelsaTraListTabsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeManagedViewPager viewPager,
      @NonNull Toolbar toolbar,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelsaTraListTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMelsaTraListTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is used for layout parameters, and it
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_melsa_tra_list_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelsaTraListTabsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A failed lookup breaks to the error code with id naming that view.
    missingId: {
      id = R.id.viewPager;
      SwipeManagedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Casts the root, so the layout must keep a LinearLayout at its top.
      return new FragmentMelsaTraListTabsBinding((LinearLayout) rootView, viewPager, toolbar, tabLayout);
    }
    // For example, if viewPager is present but toolbar is not, the tabLayout lookup never runs,
    // and the message names package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
