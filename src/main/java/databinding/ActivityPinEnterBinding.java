/*
 * Binds activity_pin_enter to a Numpad, a PinInputIndicator, an ImageView, two TextViews and a
 * LinearLayout. inflate produces the tree, and bind resolves all six children by id before
 * building the holder. A partial layout therefore yields an exception, never a half-filled
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.component.view.pin.Numpad;

/**
 * View binding for the activity_pin_enter layout.
 */
public final class ActivityPinEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the Numpad class, so the view with this id must be a Numpad or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final Numpad pinKeyboard;

  @NonNull
  public final PinInputIndicator pinInput;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final LinearLayout layoutFingerprint;

  /**
   * Private; each field is assigned exactly once, and all six are non-null after bind returns.
   */
  private ActivityPinEnterBinding(@NonNull LinearLayout rootView,
      @NonNull Numpad pinKeyboard,
      @NonNull PinInputIndicator pinInput,
      @NonNull ImageView ivState,
      @NonNull TextView tvState,
      @NonNull TextView tvError,
      @NonNull LinearLayout layoutFingerprint) {
    this.rootView = rootView;
    this.pinKeyboard = pinKeyboard;
    this.pinInput = pinInput;
    this.ivState = ivState;
    this.tvState = tvState;
    this.tvError = tvError;
    this.layoutFingerprint = layoutFingerprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pin_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinEnterBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // The two custom views are resolved first, so if both pinKeyboard and layoutFingerprint were
      // missing, the message would name pinKeyboard.
      id = R.id.pinKeyboard;
      Numpad pinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (pinKeyboard == null) {
        break missingId;
      }

      id = R.id.pinInput;
      PinInputIndicator pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Typed as LinearLayout like the root, but bound separately through its own id.
      id = R.id.layoutFingerprint;
      LinearLayout layoutFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (layoutFingerprint == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityPinEnterBinding((LinearLayout) rootView, pinKeyboard, pinInput, ivState, tvState, tvError, layoutFingerprint);
    }
    // id still holds the failing lookup's value, and the message carries its resource name rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
