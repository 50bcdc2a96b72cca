package app.deps;

import app.model.ClientInfo;

import app.payment.model.PaymentModel;

import nj.TransferType;

import app.wizard5.TellaRia;

/**
 * Go by return types, not getter names: getWizardRouter yields a PaymentModel.
 */
public interface FeatureDependencies {
    TellaRia getScreenNavigator();

    ClientInfo getFeatureLauncher();

    PaymentModel getWizardRouter();

    TransferType getAnalyticsTracker();

    /** The client of the document, as the document presenters name it. */
    default ClientInfo getClientState() {
        return getFeatureLauncher();
    }

    /** The client's own data (id, names, INN, KPP). */
    default ClientInfo.ClientBaseInfo getClientInfo() {
        return getFeatureLauncher().getBaseInfo();
    }

    /** The document being edited, as the document presenters name it. */
    default PaymentModel getDocument() {
        return getWizardRouter();
    }

    /** The document's transfer type, as the document presenters name it. */
    default TransferType getTransferType() {
        return getAnalyticsTracker();
    }
}
