/*
 * Fills the requisites screen from a PaymentLinkModel. The constructor maps 12 view slots, passes
 * the toolbar, sv, app bar and QR image to the base class, keeps the root and seven TextViews
 * itself, and then invalidates everything. setModel, called directly or through setVariable with
 * id 27, stores the model, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock and, when either bit was set,
 * copies seven model strings into the TextViews.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.melrinia.mobile.R;
import paymentlinkmodel.PaymentLinkModel;

/**
 * Binding for fragment_requisites: the views are found by id (slot 0 is the root) and executeBindings
 * writes the account's requisites (recipient, INN, KPP, account, bank, BIC, correspondent account)
 * into them.
 */
public class FragmentRequisitesBindingImpl extends FragmentRequisitesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the bindings indices read in the constructor; slot 0 is reserved for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.sv, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.ivQr, 4);
    sViewsWithIds.put(R.id.tvRequisitesRecipient, 5);
    sViewsWithIds.put(R.id.tvRequisitesInn, 6);
    sViewsWithIds.put(R.id.tvRequisitesKpp, 7);
    sViewsWithIds.put(R.id.tvRequisitesAccount, 8);
    sViewsWithIds.put(R.id.tvRequisitesBankName, 9);
    sViewsWithIds.put(R.id.tvRequisitesBik, 10);
    sViewsWithIds.put(R.id.tvRequisitesCorrAccount, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView recipient;

  @NonNull
  private final TextView inn;

  @NonNull
  private final TextView kpp;

  @NonNull
  private final TextView account;

  @NonNull
  private final TextView bankName;

  @NonNull
  private final TextView bik;

  @NonNull
  private final TextView correspondentAccount;

  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidation. The all-ones start is replaced by 0x2
   * in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRequisitesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 12 slots: the root plus the eleven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentRequisitesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        , (View) bindings[2]
        , (AppBarLayout) bindings[3]
        , (ImageView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 5 to 11 stay private here because the base class has no fields for them; only
    // executeBindings writes to them.
    this.recipient = (TextView) bindings[5];
    this.inn = (TextView) bindings[6];
    this.kpp = (TextView) bindings[7];
    this.account = (TextView) bindings[8];
    this.bankName = (TextView) bindings[9];
    this.bik = (TextView) bindings[10];
    this.correspondentAccount = (TextView) bindings[11];
    setRootTag(root);
    // Guarantees that the first pass sets all seven texts, to empty when no model has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, and again after each setModel or
    // invalidateAll.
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
    // An unknown id is reported by returning false rather than by throwing. A value of the wrong
    // type throws ClassCastException.
    if (27 == variableId) {
      setModel((PaymentLinkModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PaymentLinkModel Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of the new model before the rebind is requested.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes inside a model that is already set reach the views only
    // when setModel or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock lets a setModel that arrives during this pass mark its
      // own new bit.
      mDirtyFlags = 0;
    }
    PaymentLinkModel model = mModel;
    // No model yet shows empty texts.
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: setModel(m) after the first pass leaves the flags at 0x1. Since 0x1 & 0x3 is
      // nonzero, all seven texts are rewritten even if only one value changed.
      recipient.setText(model != null ? model.getRecipientName() : null);
      inn.setText(model != null ? model.getInn() : null);
      kpp.setText(model != null ? model.getKpp() : null);
      account.setText(model != null ? model.getAccount() : null);
      bankName.setText(model != null ? model.getBankName() : null);
      bik.setText(model != null ? model.getBik() : null);
      correspondentAccount.setText(model != null ? model.getCorrespondentAccount() : null);
    }
  }
}
