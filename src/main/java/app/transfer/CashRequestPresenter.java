/*
 * Drives a cash request screen: on attach it picks deposit or withdrawal from two interactor flags
 * and writes the choice into the shared wizard model, and buildCashDetails turns cash detail text
 * into Destination rows for the view. The wizard presenter and system properties are fixed at
 * construction, and every view call first checks that a view is attached.
 */
package app.transfer;

import app.api2.FlagsProvider;
import app.base.BasePresenter;
import destination.Destination;
import app.cashdetails.CashDetails;
import app.model.client.SystemProperties;
import app.model.enums.AccountType2;
import app.payment.model.PaymentModel;
import app.util.StringExtKt;
import app.wizard5.WizardPresenter;

import kotlin.Triple;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CashRequestPresenter extends BasePresenter<CashRequestView, FlagsProvider> {
    private final SystemProperties systemProperties;
    /**
     * Supplies the wizard payment model whose type field this presenter reads and overwrites.
     */
    private WizardPresenter tellaRia;

    public CashRequestPresenter(FlagsProvider interactor, WizardPresenter tellaRia, SystemProperties systemProperties) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.tellaRia = tellaRia;
        this.systemProperties = systemProperties;
    }

    private final void updateTypeSelection() {
        AccountType2 defaultType;
        // The first flag is read as deposit availability and the second as withdrawal
        // availability.
        kotlin.Pair<Boolean, Boolean> flags = getInteractor().getFlags();
        boolean deposit = flags.component1().booleanValue();
        boolean withdrawal = flags.component2().booleanValue();
        PaymentModel wizardModel = this.tellaRia.getWizardRouter();
        String type = wizardModel.getTypeField().getValue();
        // Only an exact match with the deposit code counts as deposit; any other value, including
        // null, is treated as withdrawal.
        AccountType2 currentType = Intrinsics.areEqual(type, AccountType2.DEPOSIT.getCode()) ? AccountType2.DEPOSIT : AccountType2.WITHDRAWAL;
        // With both operations allowed the model's current type is kept; otherwise a fixed type
        // replaces it.
        if (withdrawal && deposit) {
            defaultType = currentType;
        } else if (!withdrawal) {
            defaultType = deposit ? AccountType2.WITHDRAWAL : AccountType2.WITHDRAWAL;
        } else {
            defaultType = AccountType2.DEPOSIT;
        }
        // The chosen code is written back before the view is told, so the model and the shown
        // state agree.
        wizardModel.getTypeField().setValue(defaultType.getCode());
        CashRequestView view = getView();
        if (view != null) {
            view.showTypeState(deposit, withdrawal, defaultType);
        }
    }

    @Override // app.base.BasePresenter
    public void attachView(CashRequestView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base attach must run first so getView returns this view inside updateTypeSelection.
        super.attachView(view);
        updateTypeSelection();
    }

    public final void buildCashDetails(String detailsList, String receptionCashDetails, String sum) {
        Intrinsics.checkNotNullParameter(detailsList, "detailsList");
        Intrinsics.checkNotNullParameter(receptionCashDetails, "receptionCashDetails");
        Intrinsics.checkNotNullParameter(sum, "sum");
        // An empty reception string means the rows come from the list text; otherwise the single
        // reception entry is parsed.
        if (receptionCashDetails.length() == 0) {
            List<Destination> destinationList = new ArrayList<>();
            // Split the list into entries and pick code, description and amount out of each one
            Iterable parts = (Iterable) StringsKt.split(detailsList, new String[]{"}, {"}, false, 0);
            ArrayList details = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                CashDetails.Companion patterns = CashDetails.Companion;
                // The match is cut after "CODE=", so CODE=01 gives 01; without the marker the
                // whole match is kept, and with no match the code is empty.
                MatchResult codeMatch = patterns.getCodeRegex().find(part, 0);
                String codeValue;
                String code;
                if (codeMatch == null || (codeValue = codeMatch.getValue()) == null
                        || (code = StringsKt.substringAfter(codeValue, "CODE=", codeValue)) == null) {
                    code = StringExtKt.empty(StringCompanionObject.INSTANCE);
                }
                MatchResult descriptionMatch = patterns.getDescriptionRegex().find(part, 0);
                String descriptionValue;
                String description;
                if (descriptionMatch == null || (descriptionValue = descriptionMatch.getValue()) == null
                        || (description = StringsKt.substringAfter(descriptionValue, "DESCRIPTION=", descriptionValue)) == null) {
                    description = StringExtKt.empty(StringCompanionObject.INSTANCE);
                }
                // A missing amount defaults to "0.00", and text BigDecimal cannot parse, such as
                // 12,5, becomes zero, so every entry carries a number.
                MatchResult amountMatch = patterns.getAmountRegex().find(part, 0);
                String amountValue;
                String amountText;
                if (amountMatch == null || (amountValue = amountMatch.getValue()) == null
                        || (amountText = StringsKt.substringAfter(amountValue, "AMOUNT=", amountValue)) == null) {
                    amountText = "0.00";
                }
                BigDecimal amount = StringsKt.toBigDecimalOrNull(amountText);
                if (amount == null) {
                    amount = BigDecimal.ZERO;
                }
                details.add(new Triple<>(code, description, amount));
            }
            // Entries are numbered from 0 in split order; the negative check only trips if the
            // counter overflows int.
            int index = 0;
            for (Object item : details) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Triple entry = (Triple) item;
                String code = (String) entry.component1();
                String description = (String) entry.component2();
                BigDecimal amount = (BigDecimal) entry.component3();
                Intrinsics.checkNotNull(amount);
                destinationList.add(new Destination(index, code, description, amount));
                index = nextIndex;
            }
            // parseBoolean is true only for "true" in any letter case, so a missing or different
            // property value takes the else branch.
            if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"))) {
                CashRequestView view = getView();
                if (view != null) {
                    view.showSymbolList(destinationList);
                }
            } else {
                CashRequestView view = getView();
                if (view != null) {
                    // Only the first row is shown; split returns at least one part even for empty
                    // text, so first never meets an empty list. An empty JSON array is then sent
                    // as the details.
                    view.showSymbolList(CollectionsKt.mutableListOf(new Destination[]{CollectionsKt.first(destinationList)}));
                }
                CashRequestView currentView = getView();
                if (currentView != null) {
                    String emptyJson = new JSONArray().toString();
                    Intrinsics.checkNotNullExpressionValue(emptyJson, "toString(...)");
                    currentView.showCashDetailsJson(emptyJson);
                }
            }
        } else {
            // Splits at the first dash and trims: "01 - Cash in" gives code 01 and description
            // Cash in; without a dash both take the whole string.
            String code = StringsKt.trim(StringsKt.substringBefore(receptionCashDetails, "-", receptionCashDetails)).toString();
            String description = StringsKt.trim(StringsKt.substringAfter(receptionCashDetails, "-", receptionCashDetails)).toString();
            CashRequestView view = getView();
            if (view != null) {
                Destination[] destinationArr = new Destination[1];
                // A sum that does not parse becomes zero instead of failing.
                BigDecimal amount = StringsKt.toBigDecimalOrNull(sum);
                if (amount == null) {
                    amount = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNull(amount);
                destinationArr[0] = new Destination(0, code, description, amount);
                view.showSymbolList(CollectionsKt.mutableListOf(destinationArr));
            }
            // Here the property only decides whether the cash message is cleared; the single row
            // above is shown either way.
            if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"))) {
                CashRequestView currentView = getView();
                if (currentView != null) {
                    currentView.showCashMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                }
            }
        }
    }
}
