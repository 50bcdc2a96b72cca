/*
 * Declares the typed handle for the refund view layout: an included document header exposed as its
 * own binding, three TextViews named tvError, tvWarning and tvConfirmationDisallow, and one
 * bindable DocModel variable kept in mDocModel. The inflate and bind overloads create or attach an
 * instance for this layout, and each short form passes DataBindingUtil's default component to its
 * long form. Subclasses implement setDocModel; getDocModel returns whatever was last stored, or
 * null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.document.model.DocModel;
import com.melrinia.mobile.R;

/**
 * Data binding for the fragment_sbp_refund_view layout; FragmentSbpRefundViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentSbpRefundViewBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, built by the subclass from the included root view.
   */
  @NonNull
  public final LayoutDocumentHeaderBinding header;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvConfirmationDisallow;

  /**
   * Marked bindable so the data binding library gives it a property id; it is written through
   * setDocModel.
   */
  @Bindable
  protected DocModel mDocModel;

  /**
   * Stores the header binding and the three text views exactly as the subclass passes them.
   */
  protected FragmentSbpRefundViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutDocumentHeaderBinding header,
      TextView tvError,
      TextView tvWarning,
      TextView tvConfirmationDisallow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvError = tvError;
    this.tvWarning = tvWarning;
    this.tvConfirmationDisallow = tvConfirmationDisallow;
  }

  /**
   * Implementations store the value in mDocModel and request a rebind.
   */
  public abstract void setDocModel(@Nullable DocModel docModel);

  @Nullable
  public DocModel getDocModel() {
    return mDocModel;
  }

  @NonNull
  public static FragmentSbpRefundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentSbpRefundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sbp_refund_view under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentSbpRefundViewBinding>inflateInternal(inflater, R.layout.fragment_sbp_refund_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbpRefundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbpRefundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller places the root view.
    return ViewDataBinding.<FragmentSbpRefundViewBinding>inflateInternal(inflater, R.layout.fragment_sbp_refund_view, null, false, component);
  }

  public static FragmentSbpRefundViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSbpRefundViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout.
    return (FragmentSbpRefundViewBinding) bind(component, view, R.layout.fragment_sbp_refund_view);
  }
}
