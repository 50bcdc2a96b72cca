/*
 * Shows or hides the code input of fragment_sms_document_confirm according to the isOtpRequired
 * variable. The constructor resolves seven slots, with the root in slot 0 and six views found by
 * id after it, then calls invalidateAll. Setting the flag, directly or through setVariable with id
 * 23, stores it, sets dirty bit 0x1, notifies listeners for id 23 and requests a rebind.
 * executeBindings takes the bits under the object's monitor and applies the visibility when bit
 * 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_sms_document_confirm: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentSmsDocumentConfirmBindingImpl extends FragmentSmsDocumentConfirmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 must match the casts in the private constructor, which is why the mapping array
    // has 7 entries.
    sViewsWithIds.put(R.id.btnConfirm, 1);
    sViewsWithIds.put(R.id.btnResendOtp, 2);
    sViewsWithIds.put(R.id.btnCancelConfirmation, 3);
    sViewsWithIds.put(R.id.btnChangeConfirmType, 4);
    sViewsWithIds.put(R.id.tvResendTimer, 5);
    sViewsWithIds.put(R.id.otpInput, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSmsDocumentConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSmsDocumentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[5]
        , (EditFieldView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x2 instead of ORing it in, since a full refresh makes any pending variable bit
      // redundant.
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
    if (23 == variableId) {
      // The value is unboxed, so the value passed with id 23 must be a non-null Boolean.
      setIsOtpRequired((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsOtpRequired(boolean IsOtpRequired) {
    this.mIsOtpRequired = IsOtpRequired;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isOtpRequired = mIsOtpRequired;
    // Example: after setIsOtpRequired(true) the flags are 0x1, and 0x1 & 0x3 = 1, so the input
    // becomes VISIBLE. With false it becomes GONE and takes no space.
    if ((dirtyFlags & 0x3L) != 0) {
      // The code input is shown only when the confirmation needs a one-time code.
      this.otpInput.setVisibility(isOtpRequired ? View.VISIBLE : View.GONE);
    }

  }
}
