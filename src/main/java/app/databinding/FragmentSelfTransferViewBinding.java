/*
 * Declares the binding type for fragment_self_transfer_view. It exposes the full-return checkbox,
 * the included payment header as its own LayoutPaymentHeaderBinding, the attachment container and
 * the confirmation text. It also holds a nullable DocModel variable, whose setter the concrete
 * binding supplies. The views reach the constructor already resolved. The static inflate and bind
 * overloads all use R.layout.fragment_self_transfer_view and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.document.model.DocModel;
import com.melrinia.mobile.R;

/**
 * Data binding for the fragment_self_transfer_view layout; FragmentSelfTransferViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentSelfTransferViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxFullReturn;

  /**
   * The header is an included layout, so callers reach its views through this nested binding
   * rather than directly.
   */
  @NonNull
  public final LayoutPaymentHeaderBinding docHeader;

  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final TextView tvConfirmationDisallow;

  /**
   * May be null; setSelfTransfer in the concrete binding writes it and flags it dirty, and
   * getSelfTransfer returns it as it is.
   */
  @Bindable
  protected DocModel mSelfTransfer;

  protected FragmentSelfTransferViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CheckBox checkboxFullReturn,
      LayoutPaymentHeaderBinding docHeader,
      FrameLayout attachmentContainer,
      TextView tvConfirmationDisallow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxFullReturn = checkboxFullReturn;
    this.docHeader = docHeader;
    this.attachmentContainer = attachmentContainer;
    this.tvConfirmationDisallow = tvConfirmationDisallow;
  }

  public abstract void setSelfTransfer(@Nullable DocModel selfTransfer);

  @Nullable
  public DocModel getSelfTransfer() {
    return mSelfTransfer;
  }

  @NonNull
  public static FragmentSelfTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the returned root is
    // left for the caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentSelfTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfTransferViewBinding>inflateInternal(inflater, R.layout.fragment_self_transfer_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentSelfTransferViewBinding>inflateInternal(inflater, R.layout.fragment_self_transfer_view, null, false, component);
  }

  public static FragmentSelfTransferViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfTransferViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // fragment_self_transfer_view.
    return (FragmentSelfTransferViewBinding) bind(component, view, R.layout.fragment_self_transfer_view);
  }
}
