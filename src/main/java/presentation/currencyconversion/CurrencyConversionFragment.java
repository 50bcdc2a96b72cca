/*
 * Shows a currency conversion document from two fragment arguments: a DocModel and a
 * DocumentViewAddParams, both put into the bundle by Factory.newInstance under the keys that
 * onViewCreated reads back. onViewCreated fills the binding with the rate line, both accounts, the
 * formatted amounts and the colored status with its popup. It then hands the document title to the
 * host activity when that activity implements KeyPasswordCallback. Finally it sets the
 * confirmation-disallowed text through setChecked. If the arguments bundle exists but either key
 * is missing, the fragment throws IllegalStateException.
 */
package presentation.currencyconversion;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentCurrencyConversionViewBinding;
import app.databinding.IncludeCurrencyRatesBinding;

import app.document.model.DocModel;
import app.document.model.OrderStatus;

import app.document.params.DocumentViewAddParams;

import app.keypassword.KeyPasswordCallback;
import app.keypassword.ToggleView;

import app.resources.ColorIds;
import app.resources.ResourceIds;

import app.ui.base.BaseFragment;

import kotlin.TuplesKt;

import documents.DocItem;

import app.rules.AccountIdRules;
import money.MoneyFormatter;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

public final class CurrencyConversionFragment extends BaseFragment<FragmentCurrencyConversionViewBinding> implements ToggleView {
    /**
     * Shared factory instance; newInstance is the shown way to build the fragment with both
     * required arguments already in its bundle.
     */
    public static final Factory FACTORY = new Factory(null);

    public CurrencyConversionFragment() {
        super(FragmentBindingInflater.INSTANCE);
    }

    /**
     * Part of ToggleView: tvConfirmationDisallow is visible only when isChecked is true. It reads
     * the binding, so it only works while the view exists; onViewCreated calls it with
     * isConfirmErrorVisible.
     */
    @Override
    public void setChecked(boolean isChecked) {
        TextView tvConfirmationDisallow = getBinding().tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(tvConfirmationDisallow, "tvConfirmationDisallow");
        ViewUtilsKt.setVisibleIf(tvConfirmationDisallow, isChecked);
    }

    /**
     * Picks one of two string templates by whether the content map has NUM_DOC: without it only
     * DATE_DOC is formatted in, otherwise both. DATE_DOC is passed as read, even when absent.
     */
    private final String buildTitle(DocModel docModel) {
        String numDoc = (String) docModel.getContent().get("NUM_DOC");
        String dateDoc = (String) docModel.getContent().get("DATE_DOC");
        if (numDoc == null) {
            String string = getString(ResourceIds.docTitleByDate, dateDoc);
            Intrinsics.checkNotNull(string);
            return string;
        }
        String string2 = getString(ResourceIds.docTitleByNumberAndDate, numDoc, dateDoc);
        Intrinsics.checkNotNull(string2);
        return string2;
    }

    /**
     * The rate string from CONVERT_RATE is formatted with a second argument of 4, and a missing
     * rate becomes "" first. Both currency codes go through AccountIdRules.normalize, and a null
     * result becomes "".
     */
    private final String buildRateText(DocModel docModel) {
        MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
        String rate = (String) docModel.getContent().get("CONVERT_RATE");
        String formatRate = moneyFormatter.formatRate(rate != null ? rate : "", 4);
        AccountIdRules accountIdRules = AccountIdRules.INSTANCE;
        String locus = accountIdRules.normalize((String) docModel.getContent().get("SALE_CURRENCY"));
        if (locus == null) {
            locus = "";
        }
        String locus2 = accountIdRules.normalize((String) docModel.getContent().get("PURCHASE_CURRENCY"));
        if (locus2 == null) {
            locus2 = "";
        }
        String buyCurrency = locus2;
        String sellCurrency = locus;
        // AMOUNT_TYPE "1" puts the rate on the sell side, so a formatted rate F with currencies S
        // and P gives "F S = 1 P". Any other value, including a missing one, gives "1 S = F P".
        return Intrinsics.areEqual(docModel.getContent().get("AMOUNT_TYPE"), "1") ? formatRate + " " + sellCurrency + " = 1 " + buyCurrency : "1 " + sellCurrency + " = " + formatRate + " " + buyCurrency;
    }

    /**
     * Each amount string is parsed with new BigDecimal, so a missing SALE_AMOUNT or
     * PURCHASE_AMOUNT throws NullPointerException and non-numeric text throws
     * NumberFormatException. A missing currency code falls back to "RUB" for formatting only.
     */
    private final void bindAmounts(DocModel docModel) {
        MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        BigDecimal bigDecimal = new BigDecimal((String) docModel.getContent().get("SALE_AMOUNT"));
        String saleCurrency = (String) docModel.getContent().get("SALE_CURRENCY");
        if (saleCurrency == null) {
            saleCurrency = "RUB";
        }
        Spannable money = MoneyFormatter.format(moneyFormatter, requireContext, bigDecimal, saleCurrency, 0, 0, null, 56, null);
        getBinding().currencyRates.tvSaleAmount.setText(money);
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        BigDecimal bigDecimal2 = new BigDecimal((String) docModel.getContent().get("PURCHASE_AMOUNT"));
        String purchaseCurrency = (String) docModel.getContent().get("PURCHASE_CURRENCY");
        Spannable money2 = MoneyFormatter.format(moneyFormatter, requireContext2, bigDecimal2, purchaseCurrency != null ? purchaseCurrency : "RUB", 0, 0, null, 56, null);
        getBinding().currencyRates.tvPurchaseAmount.setText(money2);
    }

    /**
     * The signer list is built only when signatures are still needed (required count minus current
     * count above zero) and the signer list is non-empty. Each name goes on its own line under the
     * title, for example "title\nA\nB\n" for signers A and B. A non-null status description
     * replaces that list, and the popup text stays null when neither exists.
     */
    private final void bindRateInfo(DocModel docModel) {
        String signersPopup = null;
        if (docModel.getRequiredSignsCount() - docModel.getSignsCount() > 0 && (!docModel.getSigners().isEmpty())) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getString(ResourceIds.requiredSignersTitle));
            stringBuilder.append("\n");
            for (DocItem signer : docModel.getSigners()) {
                stringBuilder.append(signer.getName());
                stringBuilder.append("\n");
            }
            signersPopup = stringBuilder.toString();
        }
        String statusPopup = docModel.getStatusDesc() != null ? docModel.getStatusDesc() : signersPopup;

        IncludeCurrencyRatesBinding binding = getBinding().currencyRates;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        binding.tvStatus.setText(docModel.getStatus().getLocalizedName(requireContext));
        binding.tvStatus.setTextColor(getStatusColor(docModel.getStatus()));
        binding.statusInfo.setPopupText(statusPopup);
    }

    /**
     * Only Rejected and Executed use their own badge color resource; every other status uses the
     * default status color. The resource id is turned into a color value through ColorResolver.
     */
    private final int getStatusColor(OrderStatus orderStatus) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        boolean z = true;
        if (!Intrinsics.areEqual(orderStatus, OrderStatus.Rejected.INSTANCE) && !Intrinsics.areEqual(orderStatus, OrderStatus.Executed.INSTANCE)) {
            z = false;
        }
        int colorRes = z ? orderStatus.getBadgeRes() : ColorIds.defaultStatusColor;
        return ColorResolver.resolve(requireContext, colorRes);
    }

    /**
     * The API 33 and later branch uses the typed getParcelable; older versions read it untyped and
     * keep it only if it is a DocModel. When getArguments() is null nothing is bound and no error
     * is thrown.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        DocModel docModel;
        if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                docModel = (DocModel) arguments.getParcelable("KEY_DOC_MODEL", DocModel.class);
            } else {
                Object parcelable = arguments.getParcelable("KEY_DOC_MODEL");
                docModel = (DocModel) (parcelable instanceof DocModel ? parcelable : null);
            }
            if (docModel == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + "KEY_DOC_MODEL").toString());
            }
            DocModel docModel2 = docModel;
            getBinding().setDocModel(docModel2);
            getBinding().setRateText(buildRateText(docModel2));

            getBinding().currencyRates.tvSaleAccount.setText((CharSequence) docModel2.getContent().get("SALE_ACCOUNT"));
            getBinding().currencyRates.tvPurchaseAccount.setText((CharSequence) docModel2.getContent().get("PURCHASE_ACCOUNT"));

            bindAmounts(docModel2);
            bindRateInfo(docModel2);

            // The title reaches the host only through its showError method, and only when the
            // activity implements KeyPasswordCallback.
            KeyPasswordCallback hostCallbacks = getHostCallbacks();
            if (hostCallbacks != null) {
                hostCallbacks.showError(buildTitle(docModel2));
            }
        }
        // The arguments are read a second time for the action params, and this is also required
        // once a bundle is present; its flag drives setChecked.
        Bundle arguments2 = getArguments();
        DocumentViewAddParams documentViewAddParams = null;
        if (arguments2 != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                documentViewAddParams = (DocumentViewAddParams) arguments2.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
            } else {
                Object parcelable2 = arguments2.getParcelable("KEY_DOC_ACTION_PARAMS");
                if (parcelable2 instanceof DocumentViewAddParams) {
                    documentViewAddParams = (DocumentViewAddParams) parcelable2;
                }
            }
            if (documentViewAddParams == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + "KEY_DOC_ACTION_PARAMS").toString());
            }
            setChecked(documentViewAddParams.isConfirmErrorVisible());
        }
    }

    /**
     * requireActivity throws if the fragment is not attached; an activity that does not implement
     * KeyPasswordCallback yields null.
     */
    private final KeyPasswordCallback getHostCallbacks() {
        FragmentActivity activity = requireActivity();
        return activity instanceof KeyPasswordCallback ? (KeyPasswordCallback) activity : null;
    }

    /**
     * The public constructor takes an unused DefaultConstructorMarker and delegates to the private
     * one, so FACTORY is the instance in use.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Both arguments are stored under the same keys that onViewCreated later requires.
         */
        public final CurrencyConversionFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            CurrencyConversionFragment instance = new CurrencyConversionFragment();
            instance.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return instance;
        }
    }
}
