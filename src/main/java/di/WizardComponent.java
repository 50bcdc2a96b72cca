package di;

import java.util.HashMap;

import app.document.model.EditMode;
import app.navigation.ScreenNavigator;
import nj.TransferType;

/**
 * The payment wizard's component for one run (one WizardActivity, kept across recreation): it is
 * built from the run's launch values, injects the wizard screen and gives each step its
 * sub-component.
 */
public interface WizardComponent {

    /** The injector of the wizard screen's presenter. */
    PresenterComponent presenterComponent();

    interface PresenterComponent {
        /**
         * The wizard screen (WizardActivity) is the navigator its presenter drives.
         */
        void inject(ScreenNavigator screen);
    }

    /** The sub-component of the card block step (CardBlockStepFragment). */
    CardBlockStepComponent.Builder cardBlockStepBuilder();

    interface CardBlockStepComponent {
        void inject(corporate.card.block.CardBlockStepFragment fragment);

        interface Builder {
            CardBlockStepComponent build();
        }
    }

    /** The injector of the currency conversion step (ConversionFragment). */
    ConversionComponent conversionComponent();

    interface ConversionComponent {
        void inject(app.conversion.view.ConversionFragment fragment);
    }

    /** The sub-component of the wizard's common steps. */
    StepComponent stepComponent();

    interface StepComponent {
        /** The injector of the additional services step (AdditionalServicesFragment). */
        AdditionalServicesInjector additionalServicesInjector();

        interface AdditionalServicesInjector {
            void inject(app.payments.services.AdditionalServicesFragment fragment);
        }
    }

    /** The injector of the cash request's client step (CashRequestClientStepFragment). */
    CashRequestClientStepComponent clientStepComponent();

    interface CashRequestClientStepComponent {
        void inject(cashrequest.wizard.client.CashRequestClientStepFragment target);
    }

    /** The injector of the cash request's requisites step (CashRequestRequisitesFragment). */
    CashRequestRequisitesStepComponent injector();

    interface CashRequestRequisitesStepComponent {
        void inject(cashrequest.wizard.client.CashRequestRequisitesFragment target);
    }

    interface ComponentBuilder {
        ComponentBuilder setWizardType(TransferType wizardType);

        /** The document edited or copied; null for a new one. */
        ComponentBuilder setDocId(String docId);

        /** Field values the document starts with; may be null. */
        ComponentBuilder setContent(HashMap<String, String> content);

        /** Extra values kept beside the fields; may be null. */
        ComponentBuilder setExtContent(HashMap<String, String> extContent);

        ComponentBuilder setNavigateHomeAfterSave(boolean navigateHomeAfterSave);

        ComponentBuilder setUseAdditionalServices(boolean useAdditionalServices);

        /** NEW or EDIT; null when the launch does not say. */
        ComponentBuilder setActionType(EditMode actionType);

        ComponentBuilder setDocType(String docType);

        WizardComponent build();
    }

    /** The sub-component of the client creation step (CreateClientStepFragment). */
    GarreNexComponent.Builder garreNexComponent();

    interface GarreNexComponent {
        void inject(app.garrenex.CreateClientStepFragment fragment);

        interface Builder {
            GarreNexComponent build();
        }
    }

    // ---- The steps' own sub-components: each step fragment asks the run's component for its injector
    // in onComponentReady, under the name it calls it by (the steps still out wait in
    // PendingWizardStepAccessors). ----

    ChargeBasisStepComponent.Builder chargeBasisStepComponent();

    interface ChargeBasisStepComponent {
        void inject(customs.payment.details.ChargeBasisStepFragment target);

        interface Builder {
            ChargeBasisStepComponent build();
        }
    }

    TransferScope getTransferComponent();

    interface TransferScope {
        MySelfStepComponent getMySelfStepComponent();
    }

    interface MySelfStepComponent {
        void inject(app.transfer.wizard.MySelfStepFragment target);
    }

    /** The HCS details step hands itself to the callback the run's component makes for it. */
    HcsDetailsStepCallback.Factory hcsDetailsStepCallbackProvider();

    interface HcsDetailsStepCallback {
        void handle(payment.wizard.details.HcsDetailsStepFragment target);

        interface Factory {
            HcsDetailsStepCallback create();
        }
    }
}
