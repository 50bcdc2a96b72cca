/*
 * Wraps an inflated dialog_bottom_sheet_action_more view tree. inflate builds the views, and bind
 * finds the RecyclerView and title TextView under the root and keeps them as final fields; getRoot
 * returns the LinearLayout they were found in. Both inflate overloads end in bind, so a binding
 * exists only if every required view is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the dialog_bottom_sheet_action_more layout.
 */
public final class DialogBottomSheetActionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomSheetActionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActions,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvActions = rvActions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still takes layout params from parent but returns the
    // inflated root itself, which bind needs; attaching is done separately below. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_action_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetActionMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.rvActions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBottomSheetActionMoreBinding((LinearLayout) rootView, rvActions, tvTitle);
    }
    // Reached only by a break, so id still holds the id of the lookup that failed, e.g.
    // R.id.tvTitle when rvActions was found but tvTitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
