/*
 * Holds typed references to the eleven views of the fragment_currency_payment_view layout, the
 * binding of its included header, and two bindable variables: a DocModel document and a ViewMode.
 * Callers get an instance only through the static inflate and bind factories. Those factories give
 * the layout id to ViewDataBinding and receive the subclass built for that layout. That subclass
 * finds the views in the inflated tree and passes them to the protected constructor. The abstract
 * setters let it record each change and schedule a rebind, and the getters read back the fields it
 * writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.document.model.DocModel;
import com.melrinia.mobile.R;
import Do.ViewMode;

/**
 * Data binding for the fragment_currency_payment_view layout; FragmentCurrencyPaymentViewBindingImpl does the work of its
 * binding expressions.
 */
public abstract class FragmentCurrencyPaymentViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContracts;

  @NonNull
  public final RecyclerView rvCargoDeclarations;

  @NonNull
  public final RecyclerView rvCountryOfOrigins;

  @NonNull
  public final TextView tvRestrictionConfirmation;

  @NonNull
  public final ExpandableListFrameLayout expListCountryOfOrigins;

  @NonNull
  public final MaterialCheckBox cbOriginCountryNotRequired;

  @NonNull
  public final MaterialCheckBox cbOriginCountryUnknown;

  /**
   * This is a binding object for the included header layout, not a view; reach the header's own
   * views through its fields.
   */
  @NonNull
  public final LayoutPaymentHeaderBinding documentHeader;

  @NonNull
  public final ExpandableListFrameLayout expListCargoDeclarations;

  @NonNull
  public final LinearLayout llOperations;

  @NonNull
  public final TextView tvConfirmationDisallow;

  @NonNull
  public final FrameLayout attachmentContainer;

  /**
   * Written by the subclass's setDocument and null until a document is set; getDocument returns it
   * unchanged.
   */
  @Bindable
  protected DocModel mDocument;

  @Bindable
  protected ViewMode mViewMode;

  /**
   * Only stores the references it is given; every lookup of views by id happens in the subclass
   * before this runs.
   */
  protected FragmentCurrencyPaymentViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvContracts,
      RecyclerView rvCargoDeclarations,
      RecyclerView rvCountryOfOrigins,
      TextView tvRestrictionConfirmation,
      ExpandableListFrameLayout expListCountryOfOrigins,
      MaterialCheckBox cbOriginCountryNotRequired,
      MaterialCheckBox cbOriginCountryUnknown,
      LayoutPaymentHeaderBinding documentHeader,
      ExpandableListFrameLayout expListCargoDeclarations,
      LinearLayout llOperations,
      TextView tvConfirmationDisallow,
      FrameLayout attachmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContracts = rvContracts;
    this.rvCargoDeclarations = rvCargoDeclarations;
    this.rvCountryOfOrigins = rvCountryOfOrigins;
    this.tvRestrictionConfirmation = tvRestrictionConfirmation;
    this.expListCountryOfOrigins = expListCountryOfOrigins;
    this.cbOriginCountryNotRequired = cbOriginCountryNotRequired;
    this.cbOriginCountryUnknown = cbOriginCountryUnknown;
    this.documentHeader = documentHeader;
    this.expListCargoDeclarations = expListCargoDeclarations;
    this.llOperations = llOperations;
    this.tvConfirmationDisallow = tvConfirmationDisallow;
    this.attachmentContainer = attachmentContainer;
  }

  /**
   * The subclass stores the value in mDocument, marks it dirty and requests a rebind.
   */
  public abstract void setDocument(@Nullable DocModel document);

  @Nullable
  public DocModel getDocument() {
    return mDocument;
  }

  public abstract void setViewMode(@Nullable ViewMode viewMode);

  @Nullable
  public ViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static FragmentCurrencyPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; in both cases the default binding
    // component from DataBindingUtil is used.
    return ViewDataBinding.<FragmentCurrencyPaymentViewBinding>inflateInternal(inflater, R.layout.fragment_currency_payment_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCurrencyPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentCurrencyPaymentViewBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout; the layout id makes ViewDataBinding choose
    // the matching binding class, which is why the result can be cast.
    return (FragmentCurrencyPaymentViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_currency_payment_view);
  }
}
