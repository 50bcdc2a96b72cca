/*
 * Declares the eleven view fields of the item_text_message data binding: a message container,
 * TextViews for operator name, message, time and edited state, a quote block with author and text,
 * a file download icon, an image progress bar and an operator avatar. All static factories
 * delegate to ViewDataBinding with this layout's id. Those without a component argument fill in
 * DataBindingUtil's default component first. A concrete subclass supplies the views through the
 * protected constructor in the declared order.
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
import com.melrinia.mobile.R;

/**
 * Data binding for the item_text_message layout; ItemTextMessageBindingImpl does the work of its binding expressions.
 */
public abstract class ItemTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvEdited;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final TextView tvQuoteAuthor;

  @NonNull
  public final TextView tvQuoteText;

  @NonNull
  public final AppCompatImageView ivFileDownload;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final AppCompatImageView ivOperatorAvatar;

  /**
   * Each parameter after _localFieldCount is assigned to one field. With four TextViews in a row
   * and two AppCompatImageViews, a swapped argument would still compile.
   */
  protected ItemTextMessageBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout llMessage,
      TextView tvOperatorName,
      TextView tvMessage,
      TextView tvTime,
      TextView tvEdited,
      LinearLayout llQuote,
      TextView tvQuoteAuthor,
      TextView tvQuoteText,
      AppCompatImageView ivFileDownload,
      ProgressBar imageProgress,
      AppCompatImageView ivOperatorAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMessage = llMessage;
    this.tvOperatorName = tvOperatorName;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvEdited = tvEdited;
    this.llQuote = llQuote;
    this.tvQuoteAuthor = tvQuoteAuthor;
    this.tvQuoteText = tvQuoteText;
    this.ivFileDownload = ivFileDownload;
    this.imageProgress = imageProgress;
    this.ivOperatorAvatar = ivOperatorAvatar;
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolving the default component here keeps callers off the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated view.
    return ViewDataBinding.<ItemTextMessageBinding>inflateInternal(inflater, R.layout.item_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without container layout params.
    return ViewDataBinding.<ItemTextMessageBinding>inflateInternal(inflater, R.layout.item_text_message, null, false, component);
  }

  public static ItemTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_text_message; the layout id tells the library which
    // binding class to build.
    return (ItemTextMessageBinding) bind(component, view, R.layout.item_text_message);
  }
}
