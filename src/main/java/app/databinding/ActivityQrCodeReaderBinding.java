/*
 * Wraps an inflated activity_qr_code_reader tree, exposing its LinearLayout root, a CameraX
 * PreviewView, a CompoundButton and an AppCompatImageButton. Both inflate overloads delegate to
 * bind. bind checks the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_qr_code_reader layout.
 */
public final class ActivityQrCodeReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CameraX PreviewView found by id; this binding only holds it and does not start a camera.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * A CompoundButton, so it carries a checked state readable through isChecked.
   */
  @NonNull
  public final CompoundButton btnTorchOn;

  @NonNull
  public final AppCompatImageButton btnCloseScreen;

  /**
   * Private; reached only from bind after each view is found.
   */
  private ActivityQrCodeReaderBinding(@NonNull LinearLayout rootView,
      @NonNull PreviewView previewView,
      @NonNull CompoundButton btnTorchOn,
      @NonNull AppCompatImageButton btnCloseScreen) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.btnTorchOn = btnTorchOn;
    this.btnCloseScreen = btnCloseScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only provides layout params here; attachment is done below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_code_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeReaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A failed lookup breaks here with id holding its id; if btnTorchOn is missing, previewView
    // passes and id ends as R.id.btnTorchOn.
    missingId: {
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.btnTorchOn;
      CompoundButton btnTorchOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTorchOn == null) {
        break missingId;
      }

      id = R.id.btnCloseScreen;
      AppCompatImageButton btnCloseScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseScreen == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ActivityQrCodeReaderBinding((LinearLayout) rootView, previewView, btnTorchOn, btnCloseScreen);
    }
    // Builds the message from the failing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
