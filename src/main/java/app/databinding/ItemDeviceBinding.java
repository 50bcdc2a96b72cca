/*
 * Binds a device row: an ImageView, two TextViews and an inner LinearLayout, all found under a
 * LinearLayout root. inflate builds the view tree from item_device and calls bind. bind can also
 * be used on a view inflated elsewhere, as long as its root is a LinearLayout that contains these
 * four ids.
 */
package app.databinding;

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

/**
 * View binding for the item_device layout.
 */
public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  /**
   * lnDevice is a LinearLayout found by id under the root and is a different object from rootView;
   * getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout lnDevice;

  private ItemDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDevice,
      @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceStatus,
      @NonNull LinearLayout lnDevice) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.lnDevice = lnDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only for layout params here. The row is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // ivDevice is checked first, so a missing image view is reported even if the text views are
      // also absent.
      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.lnDevice;
      LinearLayout lnDevice = ViewBindings.findChildViewById(rootView, id);
      if (lnDevice == null) {
        break missingId;
      }

      // The order must match the constructor: ImageView, then the two TextViews, then the inner
      // LinearLayout. Swapping the two TextViews would compile but bind the wrong views.
      return new ItemDeviceBinding((LinearLayout) rootView, ivDevice, tvDeviceName, tvDeviceStatus, lnDevice);
    }
    // Reached only after a break, with id left at the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
