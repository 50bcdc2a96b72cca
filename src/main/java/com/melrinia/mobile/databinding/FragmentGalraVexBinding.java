/*
 * Binds the fragment_galra_vex layout. bind finds a RadioGroup, three RadioButtons and a
 * FrameLayout container under the LinearLayout root and wraps them in a new instance, or throws
 * naming the first id not found. Lookups search the whole tree below the root, so binding does not
 * depend on the buttons being direct children of the group. Both inflate overloads inflate
 * unattached, attach by hand when asked and end in bind.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_galra_vex layout.
 */
public final class FragmentGalraVexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgTabs;

  @NonNull
  public final RadioButton rbLast;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Private; reached only from bind once all five views have been found.
   */
  private FragmentGalraVexBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgTabs,
      @NonNull RadioButton rbLast,
      @NonNull RadioButton rbMiddle,
      @NonNull RadioButton rbFirst,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.rgTabs = rgTabs;
    this.rbLast = rbLast;
    this.rbMiddle = rbMiddle;
    this.rbFirst = rbFirst;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalraVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalraVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_galra_vex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalraVexBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each break exits here with id still holding the view that was not found; the lookup order
    // fixes which id is reported when several are missing.
    missingId: {
      id = R.id.rgTabs;
      RadioGroup rgTabs = ViewBindings.findChildViewById(rootView, id);
      if (rgTabs == null) {
        break missingId;
      }

      id = R.id.rbLast;
      RadioButton rbLast = ViewBindings.findChildViewById(rootView, id);
      if (rbLast == null) {
        break missingId;
      }

      id = R.id.rbMiddle;
      RadioButton rbMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rbMiddle == null) {
        break missingId;
      }

      id = R.id.rbFirst;
      RadioButton rbFirst = ViewBindings.findChildViewById(rootView, id);
      if (rbFirst == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Casts the root, so the layout's top view must be a LinearLayout or this throws
      // ClassCastException.
      return new FragmentGalraVexBinding((LinearLayout) rootView, rgTabs, rbLast, rbMiddle, rbFirst, fragmentContainer);
    }
    // For example, if rbMiddle and fragmentContainer are both missing, the break at rbMiddle comes
    // first, so only package:id/rbMiddle is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
