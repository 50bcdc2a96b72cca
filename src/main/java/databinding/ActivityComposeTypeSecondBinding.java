/*
 * Holds the views of the activity_compose_type_second layout: a toolbar and a ComposeView, the
 * view that hosts Jetpack Compose content. bind finds both under the inflated root and keeps them
 * as final fields. It throws instead of returning a binding with a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_compose_type_second layout.
 */
public final class ActivityComposeTypeSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ComposeView composeView;

  private ActivityComposeTypeSecondBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeTypeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeTypeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so bind sees the root itself; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_compose_type_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeTypeSecondBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up after the toolbar. If both are absent, only the toolbar is named in the
      // exception.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout.
      return new ActivityComposeTypeSecondBinding((LinearLayout) rootView, toolbar, composeView);
    }
    // The resource name gives the missing view's id in readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
