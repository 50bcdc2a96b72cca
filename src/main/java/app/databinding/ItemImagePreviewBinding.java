/*
 * Abstract data-binding base for the item_image_preview layout, holding its eight views with ids
 * as final fields. The overloads without a component use DataBindingUtil's default and forward to
 * the deprecated overloads that take one explicitly; those call ViewDataBinding's inflateInternal
 * or bind with this layout's id, which produces the concrete subclass. No bindable variables are
 * declared, so callers drive every view through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Data binding for the item_image_preview layout; ItemImagePreviewBindingImpl does the work of its binding expressions.
 */
public abstract class ItemImagePreviewBinding extends ViewDataBinding {
  /**
   * A MaterialCardView found by id; the binding only stores it.
   */
  @NonNull
  public final MaterialCardView cvPreview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final AppCompatImageView ivPreview;

  /**
   * A MaterialButton; no click listener is set here, so any reaction to it is wired by the caller.
   */
  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final AppCompatImageView ivOperatorAvatar;

  /**
   * llError and progressPreview are stored as found; nothing in the binding switches their
   * visibility.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressPreview;

  /**
   * The subclass passes the views in this parameter order; the two AppCompatImageViews share a
   * type, so swapping them would compile but store the wrong view.
   */
  protected ItemImagePreviewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView cvPreview,
      TextView tvTime,
      TextView tvOperatorName,
      AppCompatImageView ivPreview,
      MaterialButton btnTryAgain,
      AppCompatImageView ivOperatorAvatar,
      LinearLayout llError,
      ProgressBar progressPreview) {
    // Stores component and root in the base class before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPreview = cvPreview;
    this.tvTime = tvTime;
    this.tvOperatorName = tvOperatorName;
    this.ivPreview = ivPreview;
    this.btnTryAgain = btnTryAgain;
    this.ivOperatorAvatar = ivOperatorAvatar;
    this.llError = llError;
    this.progressPreview = progressPreview;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot itself, so this method does no addView of its own.
    return ViewDataBinding.<ItemImagePreviewBinding>inflateInternal(inflater, R.layout.item_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return ViewDataBinding.<ItemImagePreviewBinding>inflateInternal(inflater, R.layout.item_image_preview, null, false, component);
  }

  public static ItemImagePreviewBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_image_preview layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this binding type.
    return (ItemImagePreviewBinding) bind(component, view, R.layout.item_image_preview);
  }
}
