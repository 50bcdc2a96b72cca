/*
 * Wraps the fragment_std_notifications_list layout, a LinearLayout root holding a toolbar and an
 * included content block. Both inflate overloads end in bind, which finds the two children by id
 * and wraps the content view in a LayoutMessagesContentBinding, so callers reach the inner views
 * through that nested binding. A missing child throws NullPointerException with that child's
 * resource name.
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
import app.databinding.LayoutMessagesContentBinding;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_std_notifications_list layout.
 */
public final class FragmentStdNotificationsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutMessagesContentBinding content;

  private FragmentStdNotificationsListBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LayoutMessagesContentBinding content) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStdNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStdNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is attached separately, and only when
    // attachToParent is true, in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_std_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStdNotificationsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The toolbar is checked first, so a layout missing both children reports the toolbar id.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested binding runs its own lookups inside the content view and can throw for its own
      // missing children.
      LayoutMessagesContentBinding binding_content = LayoutMessagesContentBinding.bind(content);

      return new FragmentStdNotificationsListBinding((LinearLayout) rootView, toolbar, binding_content);
    }
    // id holds the id whose lookup failed when control leaves the block by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
