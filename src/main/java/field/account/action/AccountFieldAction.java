/*
 * Turns a text field into an account picker. attach inflates an account view into the
 * ActionTextInputLayout, hides the field's cursor, and sends both a tap on the edit text and a
 * click on the arrow icon to showAccountPicker. The picker is a SelectAccountBottomSheet built
 * from the AccountSelection given through setPreparerType or setSelectionMode; until one is set, a
 * toast appears instead. A pick comes back through AccountUpdateReference to updateAccountInfo,
 * which fills in the title, the balance label and the product icon, shows the account view and
 * passes the account to the AccountSelectionCallback. attach must run before any other method that
 * reads binding; otherwise those methods throw UninitializedPropertyAccessException.
 */
package field.account.action;

import app.rules.AccountIdRules;
import app.common.DpConverter;
import money.MoneyFormatter;

import app.account.AccountSelectionCallback;
import app.account.select.Account;
import app.accounts.investment.AccountListProvider;
import app.bottomsheet2.SelectAccountBottomSheet;
import app.bottomsheet2.SelectAccountBottomSheetParams;
import app.databinding.AccountFieldBinding;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import app.resources.ColorIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.StyleIds2;
import app.util.FragmentUtils;
import app.util.StringExtKt;

import android.view.Gravity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public class AccountFieldAction extends TextInputAction {
    private final FragmentManager fragmentManager;
    /**
     * Receives every account that updateAccountInfo shows, whether it came from the sheet or from
     * selectAccount.
     */
    private final AccountSelectionCallback fieldController;
    /**
     * Set only in attach. Every read goes through a null check that throws
     * UninitializedPropertyAccessException under the name accountBinding.
     */
    private AccountFieldBinding binding;
    /**
     * Null until setPreparerType runs. While it is null, showAccountPicker shows a toast instead
     * of the sheet.
     */
    private AccountListProvider.AccountSelection preparerType;

    public AccountFieldAction(FragmentManager fm, AccountSelectionCallback fieldController) {
        super(ColorIds.arrowActionIcon, null);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fieldController, "fieldController");
        this.fragmentManager = fm;
        this.fieldController = fieldController;
    }

    /**
     * Opens the picker only on the finger-up event and consumes that event. Down and move events
     * return false, so the edit text still receives them, and one tap opens the sheet once rather
     * than once per event.
     */
    private static final boolean handleEditTouch(AccountFieldAction action, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        if (MotionEvent.ACTION_UP != motionEvent.getAction()) {
            return false;
        }
        action.showAccountPicker();
        return true;
    }

    private static final void onIconClick(AccountFieldAction action, View view) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        action.showAccountPicker();
    }

    private final void showAccountPicker() {
        AccountListProvider.AccountSelection accountselection = this.preparerType;
        if (accountselection == null) {
            ViewDataBinding dataBinding = this.binding;
            if (dataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
                dataBinding = null;
            }
            Context context = dataBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // With no AccountSelection there is nothing to list, so the user sees the
            // accountsUnavailable message and no sheet opens.
            ColorResolver.showToast$default(context, ResourceIds.accountsUnavailable, 0, 2, null);
            return;
        }
        // The sheet lists the accounts that preparerType describes. Its selection is routed
        // through AccountUpdateReference to updateAccountInfo on this instance.
        SelectAccountBottomSheet selectAccountBottomSheet = SelectAccountBottomSheet.Companion
                .newInstance(new SelectAccountBottomSheetParams(accountselection));
        selectAccountBottomSheet
                .setOnItemSelected(new AccountUpdateReference(this));
        // Shown on the fragmentManager passed to the constructor, under the tag that
        // FragmentUtils.tagFor gives for the sheet.
        selectAccountBottomSheet.show(this.fragmentManager, FragmentUtils.tagFor(selectAccountBottomSheet));
    }

    @SuppressLint({ "ClickableViewAccessibility" })
    @Override
    public void attach(ActionTextInputLayout rootView, ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");
        // Inflated without attaching to rootView. It is added explicitly further down, once its
        // layout parameters are set.
        AccountFieldBinding accountFieldBindingInflate = AccountFieldBinding.inflate(
                ViewUtilsKt.inflaterOf(rootView),
                rootView,
                false);
        Intrinsics.checkNotNullExpressionValue(accountFieldBindingInflate, "inflate(...)");
        this.binding = accountFieldBindingInflate;
        ViewDataBinding dataBinding = null;
        if (accountFieldBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
            accountFieldBindingInflate = null;
        }
        View root = accountFieldBindingInflate.getRoot();
        Intrinsics.checkNotNull(root);
        // Stays hidden until updateAccountInfo has an account to show.
        ViewUtilsKt.setVisibleIf(root, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The account view fills the layout, is centred and has a 40 dp left margin.
        layoutParams.setMargins(DpConverter.INSTANCE.dpToPx(40), 0, 0, 0);
        layoutParams.gravity = Gravity.CENTER;
        accountFieldBindingInflate.getRoot().setLayoutParams(layoutParams);
        ActionTextInputLayout actionTextInputLayout = rootView;
        ViewParent parent = actionTextInputLayout.getParent();
        // The single-space text is set only when the layout sits directly inside an EditFieldView.
        // The account itself is never written into the field's text; the inflated view displays
        // it.
        EditFieldView editFieldView = parent instanceof EditFieldView ? (EditFieldView) parent : null;
        if (editFieldView != null) {
            editFieldView.setText(" ");
        }

        TextView editText = actionTextInputLayout.getEditText();
        if (editText != null) {
            // Nobody types into this field, and touching it opens the picker, so the cursor is
            // hidden.
            editText.setCursorVisible(false);
        }
        ViewDataBinding dataBinding2 = this.binding;
        if (dataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
        } else {
            dataBinding = dataBinding2;
        }
        // Appended as the last child of rootView, after its margins and gravity are in place.
        rootView.addView(dataBinding.getRoot());
        View editText2 = rootView.getEditText();
        if (editText2 != null) {
            editText2.setOnTouchListener((view, motionEvent) -> handleEditTouch(this, view, motionEvent));
        }
        actionView.setOnClickListener(view -> onIconClick(this, view));

        super.attach(rootView, actionView);
        configureFocus(false);
    }

    @Override
    public void updateEnabled(boolean isEnabled) {
        super.updateEnabled(isEnabled);
        int color = StringIds.enabledValueColor;
        int disabledColor = StringIds.disabledValueColor;
        AccountFieldBinding accountFieldBinding = this.binding;
        ViewDataBinding dataBinding = null;
        if (accountFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
            accountFieldBinding = null;
        }
        String strValueOf = String.valueOf(accountFieldBinding.getValueText());
        AccountFieldBinding accountFieldBinding2 = this.binding;
        if (accountFieldBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
            accountFieldBinding2 = null;
        }
        if (isEnabled) {
            MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
            ViewDataBinding dataBinding2 = this.binding;
            if (dataBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
            } else {
                dataBinding = dataBinding2;
            }
            Context context = dataBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Spannable spanned = moneyFormatter.buildSpannable(context, strValueOf, color, disabledColor);
            if (spanned == null) {
                spanned = SpannableString.valueOf(StringExtKt.empty(StringCompanionObject.INSTANCE));
            }
            accountFieldBinding2.setValue(spanned);
            return;
        }
        MoneyFormatter moneyFormatter2 = MoneyFormatter.INSTANCE;
        ViewDataBinding dataBinding3 = this.binding;
        if (dataBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
        } else {
            dataBinding = dataBinding3;
        }
        Context context2 = dataBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        Spannable spanned2 = moneyFormatter2.buildSpannable(context2, strValueOf, disabledColor, disabledColor);
        if (spanned2 == null) {
            spanned2 = SpannableString.valueOf(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        accountFieldBinding2.setValue(spanned2);
    }

    public final void setPreparerType(AccountListProvider.AccountSelection accountsPreparerType) {
        Intrinsics.checkNotNullParameter(accountsPreparerType, "accountsPreparerType");
        this.preparerType = accountsPreparerType;
    }

    /**
     * Called from the sheet through AccountUpdateReference and from selectAccount. It shows the
     * account view, sets the title from account.displayTitle, and builds the value label from the
     * balance and the account number. A null label becomes an empty spannable.
     */
    public final void updateAccountInfo(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        AccountFieldBinding accountFieldBinding = this.binding;
        if (accountFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
            accountFieldBinding = null;
        }
        View root = accountFieldBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtilsKt.setVisibleIf(root, true);
        Context context = accountFieldBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        accountFieldBinding.setTitle(account.displayTitle(context));
        MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
        AccountFieldBinding accountFieldBinding2 = this.binding;
        if (accountFieldBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
            accountFieldBinding2 = null;
        }
        Context context2 = accountFieldBinding2.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        Spannable spannable = MoneyFormatter.formatAccountLabel$default(
                moneyFormatter,
                context2, account.balance(),
                account.accountNumber(),
                0, 0, null, 56,
                null);
        if (spannable == null) {
            spannable = SpannableString.valueOf(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        accountFieldBinding.setValue(spannable);
        // The product icon depends on AccountIdRules.iconTitle. With no title, the default icon is
        // shown and the title text is hidden. With a title, the background icon is shown and the
        // title text is drawn over it.
        String strIconTitle = AccountIdRules.INSTANCE.iconTitle(account.accountNumber());
        if (strIconTitle == null) {
            TextView productIcTitle = accountFieldBinding.tvProductIcTitle;
            Intrinsics.checkNotNullExpressionValue(productIcTitle, "tvProductIcTitle");
            ViewUtilsKt.setVisibleIf(productIcTitle, false);
            accountFieldBinding.productIcon.setImageResource(ColorIds.productDefaultIcon);
        } else {
            accountFieldBinding.productIcon.setImageResource(ColorIds.productIconBackground);
            // A one-character title such as "A" gets iconTitleSingleChar; "AB" or anything longer
            // gets iconTitleMultiChar.
            int textSize = strIconTitle.length() == 1 ? StyleIds2.iconTitleSingleChar : StyleIds2.iconTitleMultiChar;
            TextView productIcTitle2 = accountFieldBinding.tvProductIcTitle;
            productIcTitle2.setTextAppearance(textSize);
            productIcTitle2.setTextColor(productIcTitle2.getContext().getColor(StringIds.productIconTitleColor));
            productIcTitle2.setText(strIconTitle);
            ViewUtilsKt.setVisibleIf(productIcTitle2, true);
        }
        ViewDataBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
            dataBinding = null;
        }
        View root2 = dataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        ViewUtilsKt.setVisibleIf(root2, true);
        // The controller is told last, once every view reflects the account, so it finds the field
        // already updated.
        this.fieldController.onAccountSelected(account);
    }

    /**
     * Shows the account as if it had been picked in the sheet (a preselected account).
     */
    public final void selectAccount(Account account) {
        // Goes through updateAccountInfo, so fieldController is notified exactly as it is for a
        // pick in the sheet.
        updateAccountInfo(account);
    }

    /**
     * The accounts the picker offers, under the name the fields set it by.
     */
    public final void setSelectionMode(AccountListProvider.AccountSelection accountsPreparerType) {
        // Must run before the user taps the field. Otherwise showAccountPicker finds no selection
        // and shows only a toast.
        setPreparerType(accountsPreparerType);
    }
}
