/*
 * Declares the item_reply binding as an abstract ViewDataBinding with five public view fields for
 * texts, images and a button. Every static factory ends in a ViewDataBinding method that creates
 * the concrete binding registered for R.layout.item_reply. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the
 * component explicitly. Finding the views and handling rebinds are left to the implementation
 * class, which supplies the views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the item_reply layout; ItemReplyBindingImpl does the work of its binding expressions.
 */
public abstract class ItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView imageProgress;

  @NonNull
  public final Button btnClose;

  /**
   * The view arguments arrive in the slot order used by the implementation's mapping.
   * _localFieldCount is zero there, since the layout observes no fields.
   */
  protected ItemReplyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvReplyText,
      TextView tvSenderName,
      ImageView ivFileIcon,
      ImageView imageProgress,
      Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReplyText = tvReplyText;
    this.tvSenderName = tvSenderName;
    this.ivFileIcon = ivFileIcon;
    this.imageProgress = imageProgress;
    this.btnClose = btnClose;
  }

  /**
   * When attachToRoot is true, the new row is added to root. The default component supplies the
   * binding adapters.
   */
  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the caller receives the binding object
    // itself, and its root view is reached through getRoot.
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root to a container and supply
    // its layout params.
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, null, false, component);
  }

  public static ItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.item_reply is an ItemReplyBinding. A
    // view from another layout would give a different class.
    return (ItemReplyBinding) bind(component, view, R.layout.item_reply);
  }
}
