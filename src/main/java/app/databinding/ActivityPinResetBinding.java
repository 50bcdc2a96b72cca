/*
 * Wraps an inflated activity_pin_reset tree, exposing its LinearLayout root, two PinInputIndicator
 * views, a Numpad and a title TextView. Both inflate overloads delegate to bind, which finds each
 * id beneath the root in a set order. It builds the binding only when all four are present, and
 * otherwise throws a NullPointerException naming the first absent id.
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
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.component.view.pin.Numpad;

/**
 * View binding for the activity_pin_reset layout.
 */
public final class ActivityPinResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, before pinInputFirst, so it is the one reported if both are missing.
   */
  @NonNull
  public final PinInputIndicator pinInputSecond;

  @NonNull
  public final PinInputIndicator pinInputFirst;

  @NonNull
  public final Numpad pinKeyboard;

  @NonNull
  public final TextView pinTitle;

  /**
   * Private; callers get instances only through inflate or bind, after every view is checked.
   */
  private ActivityPinResetBinding(@NonNull LinearLayout rootView,
      @NonNull PinInputIndicator pinInputSecond,
      @NonNull PinInputIndicator pinInputFirst,
      @NonNull Numpad pinKeyboard,
      @NonNull TextView pinTitle) {
    this.rootView = rootView;
    this.pinInputSecond = pinInputSecond;
    this.pinInputFirst = pinInputFirst;
    this.pinKeyboard = pinKeyboard;
    this.pinTitle = pinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params only; the view is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pin_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinResetBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A null lookup breaks here with id left at that view's id; for example, a missing pinKeyboard
    // leaves id equal to R.id.pinKeyboard and pinTitle is never looked up.
    missingId: {
      id = R.id.pinInputSecond;
      PinInputIndicator pinInputSecond = ViewBindings.findChildViewById(rootView, id);
      if (pinInputSecond == null) {
        break missingId;
      }

      id = R.id.pinInputFirst;
      PinInputIndicator pinInputFirst = ViewBindings.findChildViewById(rootView, id);
      if (pinInputFirst == null) {
        break missingId;
      }

      id = R.id.pinKeyboard;
      Numpad pinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (pinKeyboard == null) {
        break missingId;
      }

      id = R.id.pinTitle;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityPinResetBinding((LinearLayout) rootView, pinInputSecond, pinInputFirst, pinKeyboard, pinTitle);
    }
    // Gives the message the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
