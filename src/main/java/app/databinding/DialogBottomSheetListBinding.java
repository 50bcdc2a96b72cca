/*
 * Binds the dialog_bottom_sheet_list layout: a LinearLayout root holding two text views (tvTitle
 * and title), three RecyclerViews (rvList, rvActions and recyclerView) and a FrameLayout
 * container. inflate produces the view tree and hands its root to bind, which looks up all six ids
 * and builds the binding only when every one is found. The fields are final and public, so callers
 * reach the views directly after inflating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the dialog_bottom_sheet_list layout.
 */
public final class DialogBottomSheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogBottomSheetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList,
      @NonNull TextView tvTitle,
      @NonNull FrameLayout container,
      @NonNull RecyclerView rvActions,
      @NonNull TextView title,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.container = container;
    this.rvActions = rvActions;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; attachToParent true
    // with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetListBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // All six lookups must succeed. The ids are tried in field order, so if rvList is missing the
    // message names rvList even when others are missing too.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.container;
      // Lookups are typed by the assignment, so a view under R.id.container that is not a
      // FrameLayout throws ClassCastException rather than breaking out.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rvActions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogBottomSheetListBinding((LinearLayout) rootView, rvList, tvTitle, container, rvActions, title, recyclerView);
    }
    // id still holds the failed lookup's id, e.g. R.id.title when the first four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
