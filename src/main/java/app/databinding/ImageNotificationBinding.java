/*
 * Gives typed access to the image_notification layout: a container, a time label and an image,
 * plus one bindable String, the time, whose setter ImageNotificationBindingImpl supplies. The
 * static inflate and bind methods all end in ViewDataBinding with this layout's id.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 * getContainerNotification returns the same object as the container field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the image_notification layout; ImageNotificationBindingImpl does the work of its binding expressions.
 */
public abstract class ImageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView imageViewNotificationMessage;

  /**
   * Null until setTime is first called; the subclass copies it into tvTime on the next rebind.
   */
  @Bindable
  protected String mTime;

  /**
   * The subclass passes 0 as _localFieldCount, so no observable fields are watched.
   */
  protected ImageNotificationBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      FrameLayout container,
      TextView tvTime,
      ImageView imageViewNotificationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvTime = tvTime;
    this.imageViewNotificationMessage = imageViewNotificationMessage;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, so root must then be non-null.
   */
  @NonNull
  public static ImageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ImageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageNotificationBinding>inflateInternal(inflater, R.layout.image_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<ImageNotificationBinding>inflateInternal(inflater, R.layout.image_notification, null, false, component);
  }

  public static ImageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an image_notification layout.
    return (ImageNotificationBinding) bind(component, view, R.layout.image_notification);
  }

  /**
   * The container under the name the selection mode sets its background by.
   */
  @NonNull
  public FrameLayout getContainerNotification() {
    return container;
  }
}
