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
}
