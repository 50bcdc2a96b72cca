/*
 * Declares the handles and the single DocModel variable for the fragment_sbp_b2b_transfer_view
 * layout. Its static inflate and bind factories pass this layout's resource id to ViewDataBinding.
 * The subclass fills the header binding, the NDS row and the confirmation text view, and
 * implements setDocument. getDocument returns the stored mDocument.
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
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * Data binding for the fragment_sbp_b2b_transfer_view layout; FragmentSbpB2bTransferViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentSbpB2bTransferViewBinding extends ViewDataBinding {
  /**
   * Binding object of a header layout, built by the subclass from the raw view found under the
   * infoBlock id; it is null if that view is absent.
   */
  @NonNull
  public final LayoutTransferHeaderBinding infoBlock;

  /**
   * Row view exposed for code that holds this binding; the subclass's binding pass writes nothing
   * into it, and the same holds for tvConfirmationDisallow.
   */
  @NonNull
  public final RowDocumentValueView ndsView;

  @NonNull
  public final TextView tvConfirmationDisallow;

  /**
   * Set only through setDocument, which also flags the binding dirty and requests a rebind.
   */
  @Bindable
  protected DocModel mDocument;

  /**
   * The argument order mirrors slots 1 to 3 of the subclass's bindings array.
   */
  protected FragmentSbpB2bTransferViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutTransferHeaderBinding infoBlock,
      RowDocumentValueView ndsView,
      TextView tvConfirmationDisallow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBlock = infoBlock;
    this.ndsView = ndsView;
    this.tvConfirmationDisallow = tvConfirmationDisallow;
  }

  public abstract void setDocument(@Nullable DocModel document);

  @Nullable
  public DocModel getDocument() {
    return mDocument;
  }

  @NonNull
  public static FragmentSbpB2bTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentSbpB2bTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSbpB2bTransferViewBinding>inflateInternal(inflater, R.layout.fragment_sbp_b2b_transfer_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbpB2bTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbpB2bTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<FragmentSbpB2bTransferViewBinding>inflateInternal(inflater, R.layout.fragment_sbp_b2b_transfer_view, null, false, component);
  }

  public static FragmentSbpB2bTransferViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSbpB2bTransferViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSbpB2bTransferViewBinding) bind(component, view, R.layout.fragment_sbp_b2b_transfer_view);
  }
}
