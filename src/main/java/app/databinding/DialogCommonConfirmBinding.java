/*
 * Binds the dialog_common_confirm layout to a confirm TextView, header and message TextViews and a
 * close ImageButton under a LinearLayout root. inflate produces the tree and passes its root to
 * bind. bind looks up btnConfirm, tvHeader, tvMessage and ibClose in that order and builds the
 * binding only when all four exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the dialog_common_confirm layout.
 */
public final class DialogCommonConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageButton ibClose;

  private DialogCommonConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm,
      @NonNull TextView tvHeader,
      @NonNull TextView tvMessage,
      @NonNull ImageButton ibClose) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.ibClose = ibClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_common_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.ibClose;
      // Typed by the assignment: a view under R.id.ibClose that is not an ImageButton throws
      // ClassCastException rather than breaking out.
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogCommonConfirmBinding((LinearLayout) rootView, btnConfirm, tvHeader, tvMessage, ibClose);
    }
    // Reached only by a break; id is the id of the failed lookup, so if tvMessage is missing the
    // message names tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
