package databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import model.ConfigModel;
import model.PasswordValidateModel;

/**
 * Binding for activity_confirm_cloud_key: the views are found by id (slot 0 is the root) and executeBindings writes the
 * password rules into tvPasswordRules, each marked as met or not by the last check of the typed password.
 */
public class ActivityConfirmCloudKeyBindingImpl extends ActivityConfirmCloudKeyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.inputName, 2);
    sViewsWithIds.put(R.id.inputPassword, 3);
    sViewsWithIds.put(R.id.inputPasswordConfirm, 4);
    sViewsWithIds.put(R.id.tvPasswordRules, 5);
    sViewsWithIds.put(R.id.btnCreate, 6);
    sViewsWithIds.put(R.id.btnRefuse, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityConfirmCloudKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityConfirmCloudKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (TextView) bindings[5]
        , (Button) bindings[6]
        , (TextView) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // No variable of this layout is set through a BR id.
    return false;
  }

  @Override
  public void setConfigModel(@Nullable ConfigModel ConfigModel) {
    this.mConfigModel = ConfigModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setPasswordValidateModel(@Nullable PasswordValidateModel PasswordValidateModel) {
    this.mPasswordValidateModel = PasswordValidateModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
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
    ConfigModel config = mConfigModel;
    PasswordValidateModel check = mPasswordValidateModel;
    if ((dirtyFlags & 0x7L) == 0) {
      return;
    }
    // The rules come from the last check when there is one (it carries its own rules), else from
    // the configuration shown before anything was typed.
    if (check != null && check.getConfig() != null) {
      config = check.getConfig();
    }
    if (config == null) {
      tvPasswordRules.setText(null);
      return;
    }
    tvPasswordRules.setText(PasswordRulesText.of(tvPasswordRules.getResources(), config, check));
  }

  /**
   * The rules as lines of text; a rule the typed password meets starts with a check mark, one it
   * doesn't (or any rule before a check) with a bullet. A rule with a zero limit is not shown.
   */
  static final class PasswordRulesText {
    private PasswordRulesText() {
    }

    static String of(Resources res, ConfigModel config, @Nullable PasswordValidateModel check) {
      StringBuilder text = new StringBuilder();
      line(text, res.getString(R.string.cloud_key_rule_length, config.getMinLength(), config.getMaxLength()),
          check != null && check.isLengthValid());
      if (config.getMinDigits() > 0) {
        line(text, res.getString(R.string.cloud_key_rule_digits, config.getMinDigits()), check != null && check.isDigitsValid());
      }
      if (config.getMinLowercase() > 0) {
        line(text, res.getString(R.string.cloud_key_rule_lowercase, config.getMinLowercase()),
            check != null && check.isLowercaseValid());
      }
      if (config.getMinUppercase() > 0) {
        line(text, res.getString(R.string.cloud_key_rule_uppercase, config.getMinUppercase()),
            check != null && check.isUppercaseValid());
      }
      if (config.getMinSpecialChars() > 0) {
        line(text, res.getString(R.string.cloud_key_rule_special, config.getMinSpecialChars()),
            check != null && check.isSpecialCharsValid());
      }
      if (config.getMaxRepeatedChars() > 0) {
        line(text, res.getString(R.string.cloud_key_rule_repeated, config.getMaxRepeatedChars()),
            check != null && check.isRepeatedCharsValid());
      }
      return text.toString();
    }

    private static void line(StringBuilder text, String rule, boolean met) {
      if (text.length() > 0) {
        text.append('\n');
      }
      text.append(met ? "\u2713 " : "\u2022 ").append(rule);
    }
  }
}
