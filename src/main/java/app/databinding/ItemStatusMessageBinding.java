/*
 * Declares the typed view fields for the item_status_message data binding and the static entry
 * points that create one. Every inflate and bind overload funnels into ViewDataBinding's own
 * inflateInternal or bind with this layout's id, which picks the concrete subclass. The one- and
 * three-argument forms first fetch DataBindingUtil's default component. The constructor is
 * protected, so instances only come from those paths.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the item_status_message layout; ItemStatusMessageBindingImpl does the work of its binding expressions.
 */
public abstract class ItemStatusMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final AppCompatImageView ivFileDownload;

  @NonNull
  public final ImageView ivStatus;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding tracks. The six views are stored as they arrive, so the subclass must pass them in
   * this order.
   */
  protected ItemStatusMessageBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout llFile,
      TextView tvTime,
      TextView tvFileName,
      TextView tvFileSize,
      AppCompatImageView ivFileDownload,
      ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFile = llFile;
    this.tvTime = tvTime;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.ivFileDownload = ivFileDownload;
    this.ivStatus = ivStatus;
  }

  @NonNull
  public static ItemStatusMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ItemStatusMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in every other overload, since it is what selects the
    // binding class for the inflated view.
    return ViewDataBinding.<ItemStatusMessageBinding>inflateInternal(inflater, R.layout.item_status_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusMessageBinding>inflateInternal(inflater, R.layout.item_status_message, null, false, component);
  }

  public static ItemStatusMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this abstract type holds because the layout id makes the library build a
    // subclass of it.
    return (ItemStatusMessageBinding) bind(component, view, R.layout.item_status_message);
  }
}
