/*
 * Binds the fragment_notification_menu_dialog layout: three Buttons and a FrameLayout named
 * notificationComplainContainer under a LinearLayout root. inflate builds the tree and hands the
 * root to bind, which finds each of the four ids in order and builds the object only if all are
 * present; otherwise it throws naming the first absent id. The binding holds the references and
 * nothing more.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_notification_menu_dialog layout.
 */
public final class FragmentNotificationMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bComplain, bCopyText and bDelete share the Button type, so at the constructor call in bind
   * only argument order keeps each field on the right view.
   */
  @NonNull
  public final Button bComplain;

  @NonNull
  public final Button bCopyText;

  @NonNull
  public final Button bDelete;

  /**
   * A FrameLayout, giving callers a ViewGroup they can add child views to.
   */
  @NonNull
  public final FrameLayout notificationComplainContainer;

  private FragmentNotificationMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button bComplain,
      @NonNull Button bCopyText,
      @NonNull Button bDelete,
      @NonNull FrameLayout notificationComplainContainer) {
    this.rootView = rootView;
    this.bComplain = bComplain;
    this.bCopyText = bCopyText;
    this.bDelete = bDelete;
    this.notificationComplainContainer = notificationComplainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException; with
    // false, parent may be null and the root is returned unattached.
    View root = inflater.inflate(R.layout.fragment_notification_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationMenuDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.bComplain;
      Button bComplain = ViewBindings.findChildViewById(rootView, id);
      if (bComplain == null) {
        break missingId;
      }

      id = R.id.bCopyText;
      Button bCopyText = ViewBindings.findChildViewById(rootView, id);
      if (bCopyText == null) {
        break missingId;
      }

      id = R.id.bDelete;
      Button bDelete = ViewBindings.findChildViewById(rootView, id);
      if (bDelete == null) {
        break missingId;
      }

      id = R.id.notificationComplainContainer;
      FrameLayout notificationComplainContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationComplainContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, so every field of the new
      // object is non-null as its annotations state.
      return new FragmentNotificationMenuDialogBinding((LinearLayout) rootView, bComplain, bCopyText, bDelete, notificationComplainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
