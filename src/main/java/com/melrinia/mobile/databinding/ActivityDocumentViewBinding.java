/*
 * Binds the activity_document_view layout, whose LinearLayout root holds a toolbar, a Compose host
 * view and a fragment container view. inflate builds the tree without attaching it, adds it to the
 * parent only on request, and then calls bind. bind looks up the three children in declaration
 * order. It returns a binding when all are present and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_document_view layout.
 */
public final class ActivityDocumentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A ComposeView hosts Compose content inside this view-based layout; the binding only holds the
   * reference, and setting its content is up to the caller.
   */
  @NonNull
  public final ComposeView bottomActionPanel;

  /**
   * Typed as FragmentContainerView, not a FrameLayout as in the other container bindings here, so
   * it can be used where that AndroidX type is expected.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityDocumentViewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ComposeView bottomActionPanel,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bottomActionPanel = bottomActionPanel;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent, if given, only supplies layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_document_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Found the same way as any other child, so a missing ComposeView fails bind just as a
      // missing toolbar would.
      id = R.id.bottomActionPanel;
      ComposeView bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionPanel == null) {
        break missingId;
      }

      // This id is camelCase fragmentContainer, unlike fragment_container in the other layouts of
      // this package, so each layout's own id must be used.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityDocumentViewBinding((LinearLayout) rootView, toolbar, bottomActionPanel, fragmentContainer);
    }
    // The failing id, still held in id, is turned into its resource name so the exception shows
    // which of the three views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
