/*
 * Gives typed access to the six views of layout_account_feed_content. inflate creates the view
 * tree and passes its root to bind. bind finds each required child by id and throws if any is
 * absent, so every returned binding holds non-null views.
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
 * View binding for the layout_account_feed_content layout.
 */
public final class LayoutAccountFeedContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final MaterialCardView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView f;

  private LayoutAccountFeedContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView d,
      @NonNull TextView e,
      @NonNull MaterialCardView b,
      @NonNull TextView c,
      @NonNull TextView g,
      @NonNull TextView f) {
    this.rootView = rootView;
    this.d = d;
    this.e = e;
    this.b = b;
    this.c = c;
    this.g = g;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's top-level view, the same object bind was given.
    return rootView;
  }

  @NonNull
  public static LayoutAccountFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_account_feed_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountFeedContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.b;
      MaterialCardView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutAccountFeedContentBinding((LinearLayout) rootView, d, e, b, c, g, f);
    }
    // id still holds the id that failed. For example, if d is found but e is not, the message
    // names e's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
