/*
 * Keeps a masked phone field and an AccountFormModel's main field in step in both directions.
 * executeBindings reads the model's label and main field value, shows the label as the hint, and
 * shows the value through the PhoneMasker mask. The inverse listener is hooked up only on a full
 * invalidation; it turns each edit back into a normalized number and writes it into the same
 * field. The dirty bits are 0x1 for the converter, 0x2 for the model and 0x4 for a full
 * invalidation, and all of them are read and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import app.bindings.TextViewBinding;
import app.phone.PhoneMasker;
import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import form.AccountFormModel;

/**
 * Binding for phone_number: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class PhoneNumberBindingImpl extends PhoneNumberBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 receives the phoneNumber view; slot 0 is the root.
    sViewsWithIds.put(R.id.phoneNumber, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * invalidateAll in the constructor overwrites this value, so the all-ones starting value never
   * reaches executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x4 is set, but it lies inside the 0x7 mask, so a full rebind refreshes the hint and
      // text as well as re-registering the text watcher.
      mDirtyFlags = 0x4L;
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
    // 9 and 27 are the same ids the setters pass to notifyPropertyChanged; any other id returns
    // false and stores nothing.
    if (9 == variableId) {
      setConverter((PhoneMasker) variable);
    } else if (27 == variableId) {
      setModel((AccountFormModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConverter(@Nullable PhoneMasker Converter) {
    this.mConverter = Converter;
    synchronized (this) {
      // The bit must be set before requestRebind so that the scheduled executeBindings sees the
      // converter change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable AccountFormModel Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  /**
   * Inverse binding of the phone text: the masked input goes back into the model unmasked.
   */
  private final InverseBindingListener phoneNumberTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads back the masked text currently shown in the field.
      String maskedPhone = TextViewBinding.getTextValue(phoneNumber);
      AccountFormModel model = mModel;
      PhoneMasker converter = mConverter;
      // Both variables are needed; if either one is null, the typed text is not written anywhere.
      if (model != null && converter != null) {
        // Writes to the model's main field, which is the same field executeBindings reads, so the
        // next rebind shows this value through applyMask.
        model.setFieldValue(model.getMainFieldName(), converter.normalizePhone(maskedPhone));
      }
    }
  };

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here (local field count 0), so model changes reach the
    // view only through setModel or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneMasker converter = mConverter;
    AccountFormModel model = mModel;
    // Example: after setModel alone the flags are 0x2, and 0x2 & 0x7 is non-zero, so the hint and
    // text are refreshed; 0x2 & 0x4 is zero, so the watcher is not added again.
    if ((dirtyFlags & 0x7L) != 0) {
      String modelLabel = null;
      String modelMainValue = null;
      if (model != null) {
        modelLabel = model.getLabel();
        modelMainValue = model.getFieldValue(model.getMainFieldName());
      }
      // When there is no model, the hint is set to null.
      this.phoneNumber.setHint(modelLabel);
      // The stored number is shown through the converter's mask.
      String maskedPhone = converter != null && modelMainValue != null ? converter.applyMask(modelMainValue) : modelMainValue;
      // When there is no model or no stored value, null is passed through unchanged.
      TextViewBinding.setTextIfChanged(this.phoneNumber, maskedPhone);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The watcher is registered only on a full invalidation, such as the one from the
      // constructor, so the listener is attached at the first bind rather than on every variable
      // change.
      TextViewBinding.setTextWatcher(this.phoneNumber, null, null, null, phoneNumberTextAttrChanged);
    }
  }
}
