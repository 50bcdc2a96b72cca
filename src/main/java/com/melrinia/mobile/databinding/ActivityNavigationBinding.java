/*
 * Holds typed references to the views of the activity_navigation layout, so callers reach them
 * without findViewById calls of their own. Either inflate overload builds the view tree and hands
 * its root to bind, which looks up six required child views by id and passes them, with the root,
 * to the private constructor. bind can also be called on its own for a tree inflated elsewhere.
 * Every reference is final and set once, so a binding stays tied to the one tree it was built
 * from. A tree lacking any required id fails in bind with a NullPointerException rather than
 * producing a partial binding.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.navigation.BottomNavigation;

/**
 * View binding for the activity_navigation layout.
 */
public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ComposeView bottomActionPanel;

  @NonNull
  public final BottomNavigation bottomNavigation;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final FrameLayout overlayCloseContainer;

  @NonNull
  public final ImageView overlayCloseButton;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * reference has been found non-null.
   */
  private ActivityNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer,
      @NonNull ComposeView bottomActionPanel,
      @NonNull BottomNavigation bottomNavigation,
      @NonNull FrameLayout overlay,
      @NonNull FrameLayout overlayCloseContainer,
      @NonNull ImageView overlayCloseButton) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.bottomActionPanel = bottomActionPanel;
    this.bottomNavigation = bottomNavigation;
    this.overlay = overlay;
    this.overlayCloseContainer = overlayCloseContainer;
    this.overlayCloseButton = overlayCloseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent is harmless here because the three-argument overload touches parent
    // only when attachToParent is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the inflater returns the layout root itself and not
    // the parent, which bind needs. A given parent still lets the root's layout params be built;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a NullPointerException
      // despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.contentContainer;
      // findChildViewById searches the views below rootView, so rootView itself never counts as a
      // match for these ids.
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.bottomActionPanel;
      ComposeView bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionPanel == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlayCloseContainer;
      FrameLayout overlayCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayCloseContainer == null) {
        break missingId;
      }

      id = R.id.overlayCloseButton;
      ImageView overlayCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayCloseButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all six lookups have already succeeded.
      return new ActivityNavigationBinding((FrameLayout) rootView, contentContainer, bottomActionPanel,
          bottomNavigation, overlay, overlayCloseContainer, overlayCloseButton);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // contentContainer and bottomActionPanel are found but bottomNavigation is not, the message
    // names the bottomNavigation id and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
