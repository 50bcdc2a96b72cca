package di;

import android.content.Context;

import api.EnvironmentApi;
import api.MobileClientsApi;

import app.api2.BackupApi;
import app.cache.Clearable;
import app.component.LocaleRepositoryImpl;
import app.component.ServiceGroup13;
import app.component.ServiceGroup17;
import app.component.UnauthLiteRepositoryImpl;
import app.datasource.AppLocaleDependenciesFactory;
import app.documents2.AppSecurityChecker;
import app.documents2.LocaleInteractor;
import app.documents6.PackageListUseCase;
import app.documents6.SharedStorageCleaner;
import app.envcheck.SigningCertificateSaver;
import app.envcheck.SigningCertificateSaverInjector;
import app.graph.Labelled;
import app.graph.ServerUrlLabel;
import app.migration.CredentialsMigration;
import app.network.PublicApiFactory;
import app.network.PublicApiFactoryProvider;
import app.packages.PackagesManager;
import app.remote.BearerAuthFetcher;
import app.remote.LocaleLanguageProvider;
import app.remote.LocaleRepository;
import app.remote.UserRepository;
import app.resources.AppBinder;
import app.security.ScreenSecurityConfig;
import app.security.SignatureVerifier;
import app.security3.MigrationState;
import app.security3.MigrationStateFactory;
import app.security3.ServerConfig;
import app.security3.ServerConfigFactory;
import app.security3.TrustedApplicationsStore;
import app.session.SessionManager;
import app.splash.SplashActivityInjector;
import app.storage.prefs.FingerprintVectorStorageFactory;
import app.storage.prefs.InternalIdStorageFactory;
import app.storage.prefs.PinCodeStorageFactory;
import app.storage.prefs.PreviousCredentialsStorage;
import app.update.SplashUpdatePresenter;

import com.melrinia.mobile.App;
import com.melrinia.mobile.BuildConfig;
import com.melrinia.mobile.domain.environment.DexEnvironmentAnalyzer;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import preferences.PreferencesProvider;
import preferences.SharedPreferencesProvider;

import selection.args.SelectionArgs;

import splash.SplashComponent;

/**
 * The application component, written in the form Dagger generates: a builder that takes the App,
 * and ApplicationComponentImpl, which holds one provider per shared object (made with the
 * factories of the code where they exist, DoubleCheck for the ones kept for the app's life, new
 * where no factory exists), fills App's fields and implements the screen accessors of
 * AppComponent.
 *
 * A screen that comes into the build adds its accessor's implementation in the "Screen accessors"
 * part of ApplicationComponentImpl, one block per screen, with the providers it needs in
 * initialize().
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    public static ApplicationComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements ApplicationComponent.Builder {
        private App application;

        @Override
        public Builder application(App application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(this.application, App.class);
            return new ApplicationComponentImpl(this.application);
        }
    }

    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private final ApplicationComponentImpl applicationComponentImpl = this;

        private Provider<Context> contextProvider;

        private Provider<PreferencesProvider> preferencesProvider;

        private Provider<SessionManager> sessionManagerProvider;

        private Provider<ScreenSecurityConfig> screenSecurityConfigProvider;

        private Provider<SignatureVerifier> signatureVerifierProvider;

        private Provider<ServerConfig> serverConfigProvider;

        private Provider<Labelled> labelledProvider;

        private Provider<PublicApiFactory> publicApiFactoryProvider;

        private Provider<EnvironmentApi> environmentApiProvider;

        private Provider<MobileClientsApi> mobileClientsApiProvider;

        private Provider<ServiceGroup13> unauthLiteRepositoryProvider;

        private Provider<ServiceGroup17> appLocaleRepositoryProvider;

        private Provider<MigrationState> migrationStateProvider;

        private Provider<TrustedApplicationsStore> trustedApplicationsStoreProvider;

        private Provider<PreviousCredentialsStorage> previousCredentialsStorageProvider;

        /**
         * The caches that hold server texts in the app's language: LocaleInteractor clears them
         * when the language changes. A screen whose data source caches such texts adds it here.
         */
        private final List<Clearable> localeCaches = new ArrayList<>();

        private ApplicationComponentImpl(App applicationParam) {
            initialize(applicationParam);
        }

        private void initialize(final App applicationParam) {
            this.contextProvider = InstanceFactory.create((Context) applicationParam);
            this.preferencesProvider = DoubleCheck.provider(() -> new SharedPreferencesProvider(contextProvider.get()));
            this.sessionManagerProvider = DoubleCheck.provider(SessionManager::new);
            this.screenSecurityConfigProvider = DoubleCheck.provider(() -> new ScreenSecurityConfig(contextProvider.get()));
            // The verifier compares the package's signers with the certificate this build signs the
            // app with (BuildConfig, written by the build).
            this.signatureVerifierProvider = DoubleCheck.provider(
                    () -> new SignatureVerifier(contextProvider.get(), BuildConfig.SIGNING_CERTIFICATE_SHA256));
            this.serverConfigProvider = DoubleCheck.provider(ServerConfigFactory.create(preferencesProvider));
            this.labelledProvider = DoubleCheck.provider(() -> new ServerUrlLabel(serverConfigProvider.get()));
            this.publicApiFactoryProvider = PublicApiFactoryProvider.create(labelledProvider);
            this.environmentApiProvider = DoubleCheck.provider(() -> publicApiFactoryProvider.get().createEnvironmentApi());
            this.mobileClientsApiProvider = DoubleCheck.provider(() -> publicApiFactoryProvider.get().createMobileClientsApi());
            this.unauthLiteRepositoryProvider = DoubleCheck.provider(() -> new UnauthLiteRepositoryImpl(environmentApiProvider.get(),
                    new UserRepository(environmentApiProvider.get()), new BearerAuthFetcher(mobileClientsApiProvider.get())));
            this.appLocaleRepositoryProvider = DoubleCheck.provider(() -> new LocaleRepositoryImpl(
                    AppLocaleDependenciesFactory.newInstance(new LocaleLanguageProvider(), new LocaleRepository(contextProvider.get()))));
            this.migrationStateProvider = DoubleCheck.provider(MigrationStateFactory.create(preferencesProvider));
            this.trustedApplicationsStoreProvider = DoubleCheck.provider(() -> new TrustedApplicationsStore(preferencesProvider.get()));
            this.previousCredentialsStorageProvider = DoubleCheck.provider(() -> new PreviousCredentialsStorage(preferencesProvider.get()));
        }

        @Override
        public void inject(App app) {
            injectApp(app);
        }

        private App injectApp(App instance) {
            AppBinder.attachFirst(instance, this);
            AppBinder.attachSecond(instance, screenSecurityConfigProvider.get());
            AppBinder.attachThird(instance, signatureVerifierProvider.get());
            return instance;
        }

        private SigningCertificateSaver signingCertificateSaver() {
            SigningCertificateSaver saver = new SigningCertificateSaver(contextProvider.get());
            SigningCertificateSaverInjector.injectEnvironmentAnalyzer(saver, new DexEnvironmentAnalyzer());
            return saver;
        }

        private SharedStorageCleaner sharedStorageCleaner() {
            CredentialsMigration migration = new CredentialsMigration(previousCredentialsStorageProvider.get(),
                    FingerprintVectorStorageFactory.newInstance(preferencesProvider.get()),
                    PinCodeStorageFactory.newInstance(preferencesProvider.get()), contextProvider.get(),
                    InternalIdStorageFactory.newInstance(preferencesProvider.get()));
            return new SharedStorageCleaner(preferencesProvider.get(), contextProvider.get(), migration);
        }

        private BackupApi appSecurityChecker() {
            return new AppSecurityChecker(sessionManagerProvider.get(), contextProvider.get(),
                    new PackageListUseCase(trustedApplicationsStoreProvider.get(), contextProvider.get()),
                    unauthLiteRepositoryProvider.get(), signingCertificateSaver(), trustedApplicationsStoreProvider.get(),
                    previousCredentialsStorageProvider.get(), migrationStateProvider.get(), sharedStorageCleaner());
        }

        // ---- Screen accessors (AppComponent), one block per screen ----

        // Splash (SplashActivity)
        @Override
        public SplashComponent.SplashComponentBuilder splashComponentBuilder() {
            return new SplashComponentBuilder(applicationComponentImpl);
        }

        private static final class SplashComponentBuilder implements SplashComponent.SplashComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private SelectionArgs selectionArgs;

            private SplashComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            /**
             * The deep link the app was opened with, or null.
             */
            @Override
            public SplashComponentBuilder setDependency(SelectionArgs selectionArgs) {
                this.selectionArgs = selectionArgs;
                return this;
            }

            @Override
            public SplashComponent build() {
                return new SplashComponentImpl(applicationComponentImpl, selectionArgs);
            }
        }

        private static final class SplashComponentImpl implements SplashComponent {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final SelectionArgs selectionArgs;

            private SplashComponentImpl(ApplicationComponentImpl applicationComponentImpl, SelectionArgs selectionArgs) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.selectionArgs = selectionArgs;
            }

            private SplashUpdatePresenter splashUpdatePresenter() {
                Context context = applicationComponentImpl.contextProvider.get();
                return new SplashUpdatePresenter(applicationComponentImpl.appSecurityChecker(),
                        new LocaleInteractor(applicationComponentImpl.appLocaleRepositoryProvider.get(), context,
                                applicationComponentImpl.localeCaches),
                        selectionArgs, context, new PackagesManager(context));
            }

            @Override
            public void inject(SplashActivity activity) {
                SplashActivityInjector.injectSplashUpdatePresenter(activity, splashUpdatePresenter());
            }
        }

        // Contractor events category filter (ContractorEventCategoryFilterActivity)
        @Override
        public ApplicationComponent.ContractorEventsFilterBuilder contractorEventsFilterBuilder() {
            return new ContractorEventsFilterBuilderImpl();
        }

        private static final class ContractorEventsFilterBuilderImpl implements ApplicationComponent.ContractorEventsFilterBuilder {
            private eventsfilter.ContractorEventsFilterParam filter;

            @Override
            public ContractorEventsFilterBuilderImpl withFilter(eventsfilter.ContractorEventsFilterParam value) {
                this.filter = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.ContractorEventsFilterBuilderInjector build() {
                Preconditions.checkBuilderRequirement(filter, eventsfilter.ContractorEventsFilterParam.class);
                final eventsfilter.ContractorEventsFilterParam filterParam = filter;
                return target -> eventfilter.ContractorEventCategoryFilterInjector.injectFilterComponent(target,
                        new contract.filter.FilterPresenter(filterParam, new app.documents2.NullCheckValidator()));
            }
        }

        // Clients filter (ClientsFilterFragment)
        @Override
        public clientsdi.ClientsFilterComponent.Builder clientsFilterBuilder() {
            return new ClientsFilterBuilderImpl();
        }

        private static final class ClientsFilterBuilderImpl implements clientsdi.ClientsFilterComponent.Builder {
            private app.filter.ClientsFilterParam filter;

            @Override
            public ClientsFilterBuilderImpl withFilter(app.filter.ClientsFilterParam filter) {
                this.filter = Preconditions.checkNotNull(filter);
                return this;
            }

            @Override
            public clientsdi.ClientsFilterComponent build() {
                Preconditions.checkBuilderRequirement(filter, app.filter.ClientsFilterParam.class);
                final app.filter.ClientsFilterParam filterParam = filter;
                return fragment -> app.filter.binding.ClientBinder.bindListener(fragment,
                        new clientscontract.ClientsFilterPresenter(filterParam));
            }
        }

        // Credit repayment document (app.credit.repayment.CreditRepaymentFragment)
        @Override
        public app.di.AppComponent.DocumentComponentBuilder documentComponent() {
            return new DocumentComponentBuilder(applicationComponentImpl);
        }

        private static final class DocumentComponentBuilder implements app.di.AppComponent.DocumentComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.document.params.DocumentViewAddParams actionParams;

            private app.document.model.DocModel docModel;

            private DocumentComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public DocumentComponentBuilder actionParams(app.document.params.DocumentViewAddParams value) {
                this.actionParams = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public DocumentComponentBuilder docModel(app.document.model.DocModel value) {
                this.docModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.DocumentComponentInjector build() {
                Preconditions.checkBuilderRequirement(actionParams, app.document.params.DocumentViewAddParams.class);
                Preconditions.checkBuilderRequirement(docModel, app.document.model.DocModel.class);
                return new DocumentComponentImpl(applicationComponentImpl, docModel, actionParams);
            }
        }

        private static final class DocumentComponentImpl implements app.di.AppComponent.DocumentComponentInjector {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final app.document.model.DocModel docModel;

            private final app.document.params.DocumentViewAddParams actionParams;

            private DocumentComponentImpl(ApplicationComponentImpl applicationComponentImpl, app.document.model.DocModel docModel,
                    app.document.params.DocumentViewAddParams actionParams) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.docModel = docModel;
                this.actionParams = actionParams;
            }

            @Override
            public void inject(app.credit.repayment.CreditRepaymentFragment target) {
                app.credit.repayment.CreditRepaymentInjector.setPresenter(target, new document.actions.DocumentActionPresenter(
                        new app.documents2.EmptyDocumentRepository(), applicationComponentImpl.contextProvider.get(), docModel, actionParams));
            }
        }

        // Help (HelpActivity): the instruction types; a tap opens that type's instruction
        @Override
        public app.feature.help.HelpComponent getHelpComponent() {
            return new HelpComponentImpl(applicationComponentImpl);
        }

        private static final class HelpComponentImpl implements app.feature.help.HelpComponent {
            private final ApplicationComponentImpl applicationComponentImpl;

            private HelpComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public void inject(com.melrinia.mobile.presentation.feature.help.HelpActivity activity) {
                // The help list loads nothing, so its interactor has no members to serve.
                activity.presenter = new choosetype.ChooseTypePresenter(new app.api2.ServiceTagD() {
                });
            }
        }

        // Instruction pages (InstructionsFragment)
        @Override
        public help2.HelpInstructionsView.HelpInstructionsBuilder helpInstructionsBuilder() {
            return new HelpInstructionsBuilder(applicationComponentImpl);
        }

        private static final class HelpInstructionsBuilder implements help2.HelpInstructionsView.HelpInstructionsBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.esign.key.KeyRequestType source;

            private HelpInstructionsBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public HelpInstructionsBuilder withSource(app.esign.key.KeyRequestType source) {
                this.source = source;
                return this;
            }

            @Override
            public help2.HelpInstructionsView create() {
                return new HelpInstructionsViewImpl(applicationComponentImpl, source);
            }
        }

        private static final class HelpInstructionsViewImpl implements help2.HelpInstructionsView {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final app.esign.key.KeyRequestType source;

            private HelpInstructionsViewImpl(ApplicationComponentImpl applicationComponentImpl, app.esign.key.KeyRequestType source) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.source = source;
            }

            @Override
            public void inject(com.melrinia.mobile.presentation.feature.help.instructions.InstructionsFragment fragment) {
                // The pages are resources of the type's instruction; nothing is loaded.
                fragment.presenter = new presenter.InstructionsPresenter(new app.api2.ServiceTagD() {
                }, source, applicationComponentImpl.contextProvider.get());
            }
        }

        // QR codes filter (QrCodesFilterActivity)
        @Override
        public ApplicationComponent.QrCodesFilterBuilder qrCodesFilterBuilder() {
            return new QrCodesFilterBuilderImpl();
        }

        private static final class QrCodesFilterBuilderImpl implements ApplicationComponent.QrCodesFilterBuilder {
            private qrcodes.QrCodesFilterType filter;

            @Override
            public QrCodesFilterBuilderImpl filter(qrcodes.QrCodesFilterType value) {
                this.filter = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.QrCodesFilterBuilderInjector build() {
                Preconditions.checkBuilderRequirement(filter, qrcodes.QrCodesFilterType.class);
                final qrcodes.QrCodesFilterType filterParam = filter;
                return target -> target.setPresenter(new qrcodesfilter.QrCodesFilterPresenter(filterParam));
            }
        }

        // Card transactions filter (CardTransactionsFilterFragment)
        @Override
        public ApplicationComponent.CardTransactionsFilterComponentBuilder cardTransactionsFilterComponent() {
            return new CardTransactionsFilterComponentBuilderImpl();
        }

        private static final class CardTransactionsFilterComponentBuilderImpl implements ApplicationComponent.CardTransactionsFilterComponentBuilder {
            private transactiontype.TransactionType filter;

            @Override
            public CardTransactionsFilterComponentBuilderImpl filter(transactiontype.TransactionType value) {
                this.filter = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.CardTransactionsFilterComponentInjector build() {
                Preconditions.checkBuilderRequirement(filter, transactiontype.TransactionType.class);
                final transactiontype.TransactionType filterParam = filter;
                return target -> app.filter.inject.CategoryInjector.injectPresenter(target,
                        new categoryfilter.CategoryFilterPresenter(filterParam, new app.documents2.BaseStateViewModel()));
            }
        }

        // Employees filter (EmployeesFilterActivity)
        @Override
        public ApplicationComponent.EmployeeFilterBuilder employeeFilterBuilder() {
            return new EmployeeFilterBuilderImpl();
        }

        private static final class EmployeeFilterBuilderImpl implements ApplicationComponent.EmployeeFilterBuilder {
            private employee.filter.EmployeeFilterType filter;

            @Override
            public EmployeeFilterBuilderImpl filter(employee.filter.EmployeeFilterType value) {
                this.filter = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.EmployeeFilterBuilderInjector build() {
                Preconditions.checkBuilderRequirement(filter, employee.filter.EmployeeFilterType.class);
                final employee.filter.EmployeeFilterType filterParam = filter;
                return target -> app.filter2.EmployeesFilterBinder.setCategoryFilter(target, new employeesfilter.EmployeeFilter(filterParam));
            }
        }

        // Contractors filter (ContractorsFilterActivity)
        @Override
        public ApplicationComponent.ContractorsFilterComponentBuilder contractorsFilterComponent() {
            return new ContractorsFilterComponentBuilderImpl();
        }

        private static final class ContractorsFilterComponentBuilderImpl implements ApplicationComponent.ContractorsFilterComponentBuilder {
            private contractors.filter2.FilterCategory filter;

            @Override
            public ContractorsFilterComponentBuilderImpl filter(contractors.filter2.FilterCategory value) {
                this.filter = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.ContractorsFilterComponentInjector build() {
                Preconditions.checkBuilderRequirement(filter, contractors.filter2.FilterCategory.class);
                final contractors.filter2.FilterCategory filterParam = filter;
                return target -> target.setPresenter(new app.feature.inputfilter.InputFilterPresenter(filterParam,
                        new app.documents2.NullableCodeResolver()));
            }
        }

        // Payment type chooser (PaymentTypeChooserDialog)
        @Override
        public ApplicationComponent.PaymentTypeChooserBuilder paymentTypeChooserBuilder() {
            return new PaymentTypeChooserBuilderImpl();
        }

        private static final class PaymentTypeChooserBuilderImpl implements ApplicationComponent.PaymentTypeChooserBuilder {
            private List<? extends nj.TransferType> paymentTypes;

            /**
             * The wizard types the picker offers.
             */
            @Override
            public PaymentTypeChooserBuilderImpl setPaymentTypes(List value) {
                this.paymentTypes = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.PaymentTypeChooserBuilderInjector build() {
                Preconditions.checkBuilderRequirement(paymentTypes, List.class);
                final List<? extends nj.TransferType> types = paymentTypes;
                return target -> app.payments.chooser.PresenterBinder.setPresenter(target,
                        new chooser.PaymentTypeChooserPresenter(types));
            }
        }

        // App language (locale.LocaleChangeFragment in LocaleChangeActivity)
        @Override
        public ApplicationComponent.LocaleChangeComponentInjector localeChangeComponent() {
            return target -> target.presenter = new locale.LocaleChangePresenter(new LocaleInteractor(
                    appLocaleRepositoryProvider.get(), contextProvider.get(), localeCaches));
        }
    }
}
