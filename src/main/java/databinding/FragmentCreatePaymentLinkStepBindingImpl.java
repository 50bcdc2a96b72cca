/*
 * Implements the payment-link binding. The constructor maps the layout's views into a twelve-slot
 * array by id, stores them and marks everything dirty. setWizardRouter, or setVariable with id 51,
 * stores a PaymentModel and schedules a rebind. executeBindings then takes and clears the dirty
 * bits and hands each of the eight EditFieldViews the field the model returns for its key. After
 * construction, the flags are read and written only inside synchronized (this), so setters and the
 * rebind see one value.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.SingleLineNdsButtonsView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_create_payment_link_step: the views are found by id (slot 0 is the root) and executeBindings gives each
 * field view its document field.
 */
public class FragmentCreatePaymentLinkStepBindingImpl extends FragmentCreatePaymentLinkStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets the index where mapBindings puts that view; the constructor casts bindings[1]
    // through bindings[11] in the same order, so the two lists must stay aligned.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efAccount, 1);
    sViewsWithIds.put(R.id.efExpirationDate, 2);
    sViewsWithIds.put(R.id.efMerchant, 3);
    sViewsWithIds.put(R.id.efAmount, 4);
    sViewsWithIds.put(R.id.efNdsAmount, 5);
    sViewsWithIds.put(R.id.efPurpose, 6);
    sViewsWithIds.put(R.id.efRedirectUrl, 7);
    sViewsWithIds.put(R.id.efUip, 8);
    sViewsWithIds.put(R.id.rgLinkType, 9);
    sViewsWithIds.put(R.id.nbvGroup, 10);
    sViewsWithIds.put(R.id.btnCreate, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a changed wizard router and bit 0x2 a full invalidation. The all-ones start
   * value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCreatePaymentLinkStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size: the root plus the eleven views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentCreatePaymentLinkStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (EditFieldView) bindings[6]
        , (EditFieldView) bindings[7]
        , (EditFieldView) bindings[8]
        , (RadioGroup) bindings[9]
        , (SingleLineNdsButtonsView) bindings[10]
        , (Button) bindings[11]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment, not OR, so bits set earlier are dropped; 0x2 alone already passes the
      // 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (51 == variableId) {
      // An argument that is not a PaymentModel throws ClassCastException here.
      setWizardRouter((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWizardRouter(@Nullable PaymentModel WizardRouter) {
    this.mWizardRouter = WizardRouter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners for property 51 are notified before the rebind is requested.
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because the super call registers no observed fields (count 0), so no field
    // change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel wizardRouter = mWizardRouter;
    // Example: right after construction, setWizardRouter(model) leaves the flags at 0x2 | 0x1 =
    // 0x3, so all eight fields are set. A later setWizardRouter(null) gives 0x1, which passes the
    // mask, but the null check skips every call and the views keep their earlier fields.
    if ((dirtyFlags & 0x3L) != 0 && wizardRouter != null) {
      // read wizardRouter.getField("ACCOUNT")
      this.efAccount.setObservableField(wizardRouter.getField("ACCOUNT"));
      // read wizardRouter.getField("EXPIRATION_DATE")
      this.efExpirationDate.setObservableField(wizardRouter.getField("EXPIRATION_DATE"));
      // read wizardRouter.getField("MERCHANT_ID")
      this.efMerchant.setObservableField(wizardRouter.getField("MERCHANT_ID"));
      // read wizardRouter.getField("AMOUNT")
      this.efAmount.setObservableField(wizardRouter.getField("AMOUNT"));
      // read wizardRouter.getField("NDS_AMOUNT")
      this.efNdsAmount.setObservableField(wizardRouter.getField("NDS_AMOUNT"));
      // read wizardRouter.getField("PAYMENT_PURPOSE")
      this.efPurpose.setObservableField(wizardRouter.getField("PAYMENT_PURPOSE"));
      // read wizardRouter.getField("REDIRECT_URL")
      this.efRedirectUrl.setObservableField(wizardRouter.getField("REDIRECT_URL"));
      // read wizardRouter.getField("UIP")
      this.efUip.setObservableField(wizardRouter.getField("UIP"));
    }
  }
}
