/*
 * Implements the change password step binding. mapBindings fills a five-slot array: slot 0 is the
 * root LinearLayout and slots 1 to 4 are the three inputs and the button. setConfig and setResult
 * each set their own dirty bit and request a rebind. executeBindings then applies the rules'
 * maximum length to all three inputs and sets the next button from the result. Rules and result
 * are applied in separate blocks, so a new result alone leaves the lengths untouched and new rules
 * alone leave the button untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.password.PasswordRules;
import app.password.PasswordValidationResult;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for change_password_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class ChangePasswordStepBindingImpl extends ChangePasswordStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the bindings array and must match the index the private
    // constructor casts.
    sViewsWithIds.put(R.id.newPasswordInput, 1);
    sViewsWithIds.put(R.id.oldPasswordInput, 2);
    sViewsWithIds.put(R.id.newRepeatPasswordInput, 3);
    sViewsWithIds.put(R.id.nextButton, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The bits are 0x1 for config changed, 0x2 for result changed and 0x4 for a full refresh; all
   * start set until invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChangePasswordStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots: the root and the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChangePasswordStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (Button) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the button's enabled state is set even before any result arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 passes both masks in executeBindings (0x5 and 0x6), so a full refresh redoes both the
      // lengths and the button.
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
    // 4 goes to setConfig and 35 goes to setResult; any other id returns false.
    if (4 == variableId) {
      setConfig((PasswordRules) variable);
    } else if (35 == variableId) {
      setResult((PasswordValidationResult) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfig(@Nullable PasswordRules Config) {
    this.mConfig = Config;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setResult(@Nullable PasswordValidationResult Result) {
    this.mResult = Result;
    synchronized (this) {
      // The OR keeps other pending bits; for example, setConfig then setResult before a pass gives
      // 0x1 | 0x2 = 0x3, and both blocks run.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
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
      // Reading and clearing under the lock gives any later setter call a fresh bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PasswordRules config = mConfig;
    PasswordValidationResult result = mResult;
    if ((dirtyFlags & 0x5L) != 0) {
      // With null rules, the inputs keep whatever maximum length they already had.
      if (config != null) {
        // The inputs take no more characters than the rules allow.
        this.oldPasswordInput.setMaxLength(config.getMaxLength());
        this.newPasswordInput.setMaxLength(config.getMaxLength());
        this.newRepeatPasswordInput.setMaxLength(config.getMaxLength());
      }
    }
    // 0x6 matches the result bit or the refresh bit; a null result leaves the button disabled.
    if ((dirtyFlags & 0x6L) != 0) {
      // Next is enabled once the new password meets every rule.
      this.nextButton.setEnabled(result != null && result.isValid());
    }

  }
}
