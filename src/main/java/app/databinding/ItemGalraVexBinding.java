/*
 * Binds the item_galra_vex layout: its root, a nested LayoutGalraVexContentBinding and a
 * FeedButtonView. bind finds the view with id c, wraps it with LayoutGalraVexContentBinding.bind,
 * then finds b; if either view is absent it throws with that id's name. inflate always ends in
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.compose.feed_button.FeedButtonView;

/**
 * View binding for the item_galra_vex layout.
 */
public final class ItemGalraVexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view, built by LayoutGalraVexContentBinding.bind from the child
   * whose id is c.
   */
  @NonNull
  public final LayoutGalraVexContentBinding c;

  /**
   * A FeedButtonView; the binding only stores it.
   */
  @NonNull
  public final FeedButtonView b;

  private ItemGalraVexBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGalraVexContentBinding c,
      @NonNull FeedButtonView b) {
    // rootView is the LinearLayout that bind cast from the root it was given.
    this.rootView = rootView;
    this.c = c;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalraVexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalraVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_galra_vex, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalraVexBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.c;
      // Kept as a plain View because only the nested binding's bind needs it.
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      // The nested binding is built before b is looked up, so it is created even when b turns out
      // to be missing and the method throws.
      LayoutGalraVexContentBinding binding_c = LayoutGalraVexContentBinding.bind(c);

      id = R.id.b;
      // A view with id b that is not a FeedButtonView throws ClassCastException here rather than
      // the missing-view exception.
      FeedButtonView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      return new ItemGalraVexBinding((LinearLayout) rootView, binding_c, b);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
