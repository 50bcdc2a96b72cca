/*
 * Wraps one inflated contact row whose root is a LinearLayout, holding direct references to its
 * four TextViews and its ImageButton so callers can use them without repeated id lookups. The
 * constructor is private, so bind is the only way to build an instance, and both inflate overloads
 * end in bind. Because bind checks every view before calling the constructor, a returned binding
 * never holds a null view reference.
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
 * View binding for the item_contractor_contact layout.
 */
public final class ItemContractorContactBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so that view must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFio;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageButton ibMenu;

  private ItemContractorContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFio,
      @NonNull TextView tvPosition,
      @NonNull TextView tvEmail,
      @NonNull TextView tvPhone,
      @NonNull ImageButton ibMenu) {
    this.rootView = rootView;
    this.tvFio = tvFio;
    this.tvPosition = tvPosition;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.ibMenu = ibMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractorContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's parent-dependent layout attributes are not turned into
    // layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params and is never attached, whatever
    // attachToParent says. Attaching is done by hand below, so inflate always returns the row root
    // and bind runs on it. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_contractor_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractorContactBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tvFio;
      TextView tvFio = ViewBindings.findChildViewById(rootView, id);
      if (tvFio == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.ibMenu;
      ImageButton ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast still throws if rootView is not a
      // LinearLayout.
      return new ItemContractorContactBinding((LinearLayout) rootView, tvFio, tvPosition, tvEmail, tvPhone, ibMenu);
    }
    // id still holds the last id tried, and getResourceName turns that int into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
