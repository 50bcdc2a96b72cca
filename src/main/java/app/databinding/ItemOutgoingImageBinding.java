/*
 * Abstract data-binding base for the item_outgoing_image layout, holding the seven views it
 * exposes as public final fields. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and call the deprecated overloads. Those pass the layout id
 * to ViewDataBinding.inflateInternal or bind, which return the binding the data-binding library
 * maps to that layout. Subclass constructors pass in views already looked up, so the fields are
 * set once and never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * Data binding for the item_outgoing_image layout; ItemOutgoingImageBindingImpl does the work of its binding expressions.
 */
public abstract class ItemOutgoingImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvPreview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressPreview;

  protected ItemOutgoingImageBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView cvPreview,
      TextView tvTime,
      AppCompatImageView ivPreview,
      MaterialButton btnTryAgain,
      ImageView ivStatus,
      LinearLayout llError,
      ProgressBar progressPreview) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // Impl in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPreview = cvPreview;
    this.tvTime = tvTime;
    this.ivPreview = ivPreview;
    this.btnTryAgain = btnTryAgain;
    this.ivStatus = ivStatus;
    this.llError = llError;
    this.progressPreview = progressPreview;
  }

  @NonNull
  public static ItemOutgoingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ItemOutgoingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which inflates the layout and attaches
    // it only when attachToRoot is true.
    return ViewDataBinding.<ItemOutgoingImageBinding>inflateInternal(inflater, R.layout.item_outgoing_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutgoingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutgoingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<ItemOutgoingImageBinding>inflateInternal(inflater, R.layout.item_outgoing_image, null, false, component);
  }

  public static ItemOutgoingImageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutgoingImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view is expected to come from.
    return (ItemOutgoingImageBinding) bind(component, view, R.layout.item_outgoing_image);
  }
}
