package app.transfer;

import app.api2.FlagsProvider;
import app.base.BasePresenter;
import app.cash.Destination;
import app.cashdetails.CashDetails;
import app.model.client.SystemProperties;
import app.model.enums.AccountType2;
import app.payment.model.PaymentModel;
import app.util.StringExtKt;
import app.wizard5.WizardPresenter;

import bt.t_2;

import ct.r_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import qt.G_2;
import qt.o_2;

import zt.h_2;
import zt.j_2;
import zt.m_2;

public final class CashRequestPresenter extends BasePresenter<CashRequestView, FlagsProvider> {
    private final SystemProperties systemProperties;
    private WizardPresenter tellaRia;

    public CashRequestPresenter(FlagsProvider interactor, WizardPresenter tellaRia, SystemProperties systemProperties) {
        o_2.f(interactor, "interactor");
        o_2.f(tellaRia, "tellaRia");
        o_2.f(systemProperties, "systemProperties");
        super(interactor);
        this.tellaRia = tellaRia;
        this.systemProperties = systemProperties;
    }

    /**
     * Reconciles the wizard's type field with the deposit and withdrawal flags. The chosen type is
     * written back to the field before the view is told.
     */
    private final void updateTypeSelection() {
        AccountType2 defaultType;
        bt.o_2<Boolean, Boolean> flags = getInteractor().getFlags();
        boolean deposit = flags.a().booleanValue();
        boolean withdrawal = flags.b().booleanValue();
        PaymentModel wizardModel = this.tellaRia.getWizardRouter();
        String type = (String) wizardModel.getTypeField().getValue();
        // Any value other than the deposit code, including null, counts as withdrawal.
        AccountType2 currentType = o_2.a(type, AccountType2.DEPOSIT.getCode()) ? AccountType2.DEPOSIT : AccountType2.WITHDRAWAL;
        // When both types are allowed, the current choice is kept.
        if (withdrawal && deposit) {
            defaultType = currentType;
        } else if (!withdrawal) {
            defaultType = deposit ? AccountType2.WITHDRAWAL : AccountType2.WITHDRAWAL;
        } else {
            defaultType = AccountType2.DEPOSIT;
        }
        wizardModel.getTypeField().setValue(defaultType.getCode());
        CashRequestView view = (CashRequestView) getView();
        if (view != null) {
            view.showTypeState(deposit, withdrawal, defaultType);
        }
    }

    @Override // app.base.BasePresenter
    public void attachView(CashRequestView view) {
        o_2.f(view, "view");
        super.attachView(view);
        // Runs on every attach, after the base attach, so the view can receive showTypeState.
        updateTypeSelection();
    }

    /**
     * An empty receptionCashDetails means the destinations are parsed from detailsList. Otherwise
     * a single destination is built from receptionCashDetails and sum.
     */
    public final void buildCashDetails(String detailsList, String receptionCashDetails, String sum) {
        o_2.f(detailsList, "detailsList");
        o_2.f(receptionCashDetails, "receptionCashDetails");
        o_2.f(sum, "sum");
        if (receptionCashDetails.length() == 0) {
            List<Destination> destinationList = new ArrayList<>();
            // Split the list into entries and pick code, description and amount out of each one
            Iterable parts = (Iterable) m_2.v0(detailsList, new String[]{"}, {"}, false, 0, 6, null);
            ArrayList details = new ArrayList<>(r_2.v(parts, 10));
            for (String part : (Iterable<String>) parts) {
                CashDetails.Companion patterns = CashDetails.Companion;
                h_2 codeMatch = j_2.c(patterns.getCodeRegex(), part, 0, 2, null);
                String codeValue;
                String code;
                if (codeMatch == null || (codeValue = codeMatch.getValue()) == null
                        || (code = m_2.E0(codeValue, "CODE=", null, 2, null)) == null) {
                    // A part without a code match gets an empty code rather than being dropped.
                    code = StringExtKt.empty(G_2.a);
                }
                h_2 descriptionMatch = j_2.c(patterns.getDescriptionRegex(), part, 0, 2, null);
                String descriptionValue;
                String description;
                if (descriptionMatch == null || (descriptionValue = descriptionMatch.getValue()) == null
                        || (description = m_2.E0(descriptionValue, "DESCRIPTION=", null, 2, null)) == null) {
                    description = StringExtKt.empty(G_2.a);
                }
                h_2 amountMatch = j_2.c(patterns.getAmountRegex(), part, 0, 2, null);
                String amountValue;
                String amountText;
                if (amountMatch == null || (amountValue = amountMatch.getValue()) == null
                        || (amountText = m_2.E0(amountValue, "AMOUNT=", null, 2, null)) == null) {
                    // A missing amount defaults to "0.00".
                    amountText = "0.00";
                }
                // Amount text that cannot be parsed becomes zero instead of failing the whole
                // list.
                BigDecimal amount = m_2.i(amountText);
                if (amount == null) {
                    amount = BigDecimal.ZERO;
                }
                details.add(new t_2<>(code, description, amount));
            }
            // Destinations are numbered 0, 1, 2 and so on, in parsed order.
            int index = 0;
            for (Object item : details) {
                int nextIndex = index + 1;
                if (index < 0) {
                    r_2.u();
                }
                t_2 entry = (t_2) item;
                String code = (String) entry.a();
                String description = (String) entry.b();
                BigDecimal amount = (BigDecimal) entry.c();
                o_2.c(amount);
                destinationList.add(new Destination(index, code, description, amount));
                index = nextIndex;
            }
            // Boolean.parseBoolean treats a missing property, or any value other than "true"
            // (case-insensitive), as false.
            if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"))) {
                CashRequestView view = (CashRequestView) getView();
                if (view != null) {
                    view.showSymbolList(destinationList);
                }
            } else {
                CashRequestView view = (CashRequestView) getView();
                if (view != null) {
                    // With the symbol list off, only one destination is shown, and the details
                    // JSON is reset to the empty array "[]".
                    view.showSymbolList(r_2.q(new Destination[]{(Destination) r_2.Z(destinationList)}));
                }
                CashRequestView currentView = (CashRequestView) getView();
                if (currentView != null) {
                    String emptyJson = new JSONArray().toString();
                    o_2.e(emptyJson, "toString(...)");
                    currentView.showCashDetailsJson(emptyJson);
                }
            }
        } else {
            // receptionCashDetails is cut at "-" into code and description.
            String code = m_2.M0(m_2.J0(receptionCashDetails, "-", null, 2, null)).toString();
            String description = m_2.M0(m_2.E0(receptionCashDetails, "-", null, 2, null)).toString();
            CashRequestView view = (CashRequestView) getView();
            if (view != null) {
                Destination[] destinationArr = new Destination[1];
                // A sum that cannot be parsed becomes zero. This destination always has index 0.
                BigDecimal amount = m_2.i(sum);
                if (amount == null) {
                    amount = BigDecimal.ZERO;
                }
                o_2.c(amount);
                destinationArr[0] = new Destination(0, code, description, amount);
                view.showSymbolList(r_2.q(destinationArr));
            }
            // With the symbol list on, the message is cleared with an empty string.
            if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"))) {
                CashRequestView currentView = (CashRequestView) getView();
                if (currentView != null) {
                    currentView.showMessage13(StringExtKt.empty(G_2.a));
                }
            }
        }
    }
}
