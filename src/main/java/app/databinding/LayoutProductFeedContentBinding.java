/*
 * Binds a product feed layout whose LinearLayout root holds the text views tvTitle, tvSubtitle and
 * tvInfo, a MaterialCardView cvOverdue and the TextView tvOverdue. The inflate overloads create
 * the tree and call bind, which resolves the five children in that order and returns a binding
 * only when each is found; otherwise it throws with the first missing id. All references are final
 * and set once in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * View binding for the layout_product_feed_content layout.
 */
public final class LayoutProductFeedContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvInfo;

  /**
   * The card and tvOverdue are both required ids; bind fails if either is absent, even when the
   * other is present.
   */
  @NonNull
  public final MaterialCardView cvOverdue;

  @NonNull
  public final TextView tvOverdue;

  private LayoutProductFeedContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle,
      @NonNull TextView tvInfo,
      @NonNull MaterialCardView cvOverdue,
      @NonNull TextView tvOverdue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvInfo = tvInfo;
    this.cvOverdue = cvOverdue;
    this.tvOverdue = tvOverdue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching, if asked, happens
    // through addView right after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_feed_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductFeedContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.cvOverdue;
      MaterialCardView cvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (cvOverdue == null) {
        break missingId;
      }

      id = R.id.tvOverdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      return new LayoutProductFeedContentBinding((LinearLayout) rootView, tvTitle, tvSubtitle, tvInfo, cvOverdue, tvOverdue);
    }
    // For example, if only tvOverdue is missing, the four earlier lookups succeed and id is
    // R.id.tvOverdue when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
