/*
 * Declares the json_notification data binding: four view fields plus three bindable values for the
 * message text, the notification entity and a time string. Each setter is abstract, so only a
 * subclass stores a value, and each getter returns the stored field, which is null until set. The
 * inflate and bind overloads hand this layout's id to ViewDataBinding. getContainerNotification
 * returns the same container field under a second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import entity.Notification;

/**
 * Data binding for the json_notification layout; JsonNotificationBindingImpl does the work of its binding expressions.
 */
public abstract class JsonNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CharSequence mMessage;

  @Bindable
  protected Notification mNotification;

  @Bindable
  protected String mTime;

  protected JsonNotificationBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      FrameLayout container,
      TextView messageView,
      LinearLayout llContent,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageView = messageView;
    this.llContent = llContent;
    this.tvTime = tvTime;
  }

  /**
   * getMessage returns mMessage, so it reflects a call here only if the implementing subclass
   * writes that field.
   */
  public abstract void setMessage(@Nullable CharSequence message);

  @Nullable
  public CharSequence getMessage() {
    return mMessage;
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static JsonNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static JsonNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses this layout's id so ViewDataBinding builds the concrete binding; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<JsonNotificationBinding>inflateInternal(inflater, R.layout.json_notification, root, attachToRoot, component);
  }

  @NonNull
  public static JsonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JsonNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JsonNotificationBinding>inflateInternal(inflater, R.layout.json_notification, null, false, component);
  }

  public static JsonNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JsonNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from json_notification, whose layout id tells the
    // library which binding to create.
    return (JsonNotificationBinding) bind(component, view, R.layout.json_notification);
  }

  /**
   * The container under the name the selection mode sets its background by.
   */
  @NonNull
  public FrameLayout getContainerNotification() {
    // Returns the same FrameLayout instance as the public container field; there is no separate
    // view.
    return container;
  }
}
