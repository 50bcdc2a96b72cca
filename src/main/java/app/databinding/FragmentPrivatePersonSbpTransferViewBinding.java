/*
 * Declares the views and the single DocModel variable of the
 * fragment_private_person_sbp_transfer_view layout: an included header binding, plus error,
 * warning and confirmation-disallow text views. Every inflate and bind overload routes through
 * ViewDataBinding with this layout id, using the default component unless one is given.
 * setDocModel is left abstract, for the Impl subclass to implement.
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
 * Data binding for the fragment_private_person_sbp_transfer_view layout; FragmentPrivatePersonSbpTransferViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentPrivatePersonSbpTransferViewBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout, not a plain view, so its own fields and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutTransferHeaderBinding layoutHeader;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvConfirmationDisallow;

  /**
   * Holds what setDocModel stores; the getter returns the field as stored, null included.
   */
  @Bindable
  protected DocModel mDocModel;

  protected FragmentPrivatePersonSbpTransferViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutTransferHeaderBinding layoutHeader,
      TextView tvError,
      TextView tvWarning,
      TextView tvConfirmationDisallow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.tvError = tvError;
    this.tvWarning = tvWarning;
    this.tvConfirmationDisallow = tvConfirmationDisallow;
  }

  /**
   * Abstract here; the subclass decides how a new document model reaches the views.
   */
  public abstract void setDocModel(@Nullable DocModel docModel);

  @Nullable
  public DocModel getDocModel() {
    return mDocModel;
  }

  @NonNull
  public static FragmentPrivatePersonSbpTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent; with a null parent
    // it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivatePersonSbpTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivatePersonSbpTransferViewBinding>inflateInternal(inflater, R.layout.fragment_private_person_sbp_transfer_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivatePersonSbpTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivatePersonSbpTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivatePersonSbpTransferViewBinding>inflateInternal(inflater, R.layout.fragment_private_person_sbp_transfer_view, null, false, component);
  }

  public static FragmentPrivatePersonSbpTransferViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivatePersonSbpTransferViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentPrivatePersonSbpTransferViewBinding) bind(component, view, R.layout.fragment_private_person_sbp_transfer_view);
  }
}
