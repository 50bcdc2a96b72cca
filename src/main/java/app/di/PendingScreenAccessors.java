package app.di;

/**
 * The screen accessors of AppComponent whose screens are not in the build yet (this file is left
 * out). A screen that comes into the build moves its accessor, the method and its nested builder
 * or injector interface, into AppComponent, and writes its implementation in
 * di.DaggerApplicationComponent.
 */
public interface PendingScreenAccessors {

    // Sub-components of the screens: each screen injects itself through the one it asks for.

    client.select.component.ClientSelectComponent.Builder clientSelectBuilder();

    ContractorInfoComponentBuilder contractorInfoComponent();


    DalmeRioComponentInjector dalmeRioComponent();

    DalveBexBuilder dalveBexBuilder();

    EditContactComponentBuilder editContactComponentBuilder();

    EmployeeAccessComponentBuilder employeeAccessComponentBuilder();

    EmployeePersonalDataBuilder employeePersonalDataBuilder();

    EnableNotificationsComponentBuilder enableNotificationsComponentBuilder();

    FeedComponentBuilder feedComponentBuilder();

    GalraVexBuilder galraVexBuilder();


    GenerateKeyServiceComponentInjector generateKeyServiceComponent();

    otpdi.OtpComponent.Builder getBuilder();

    ContractorEventsComponentBuilder getContractorEventsComponent();

    ContractorsListComponentInjector getContractorsListComponent();

    app.pinset.PinSetComponent.PinSetComponentBuilder getPinSetComponentBuilder();

    ReceiverComponentInjector getReceiverComponent();

    ServiceInjector getServiceInjector();

    StatementBuilder getStatementBuilder();

    logininjection.LoginComponent.Builder loginComponentBuilder();


    MoreComponentInjector moreComponent();

    NotificationsComponentInjector notificationsComponent();

    OpenApplicationComponentInjector openApplicationComponent();

    PaymentLinksComponentInjector paymentLinksComponent();

    PaymentViewBuilder paymentViewBuilder();

    OperationDetailComponentBuilder operationDetailComponent();

    PrivoRiaBuilder privoRiaBuilder();

    ProductEventsComponentBuilder productEventsComponentBuilder();

    ProductsComponentBuilder productsComponent();

    ProductsComponentBuilderSetup productsComponentBuilder();

    RaltaTiaComponentBuilder raltaTiaComponentBuilder();

    SalaryComponentBuilder salaryComponentBuilder();

    SalaryEditComponentBuilder salaryEditComponentBuilder();

    SelectContractorComponentInjector selectContractorComponent();

    SettingsComponentInjector settingsComponent();

    splash.SplashComponent.SplashComponentBuilder splashComponentBuilder();

    TemplateListComponentBuilder templateListComponent();

    WarningComponentBuilder warningComponentBuilder();

    SubcomponentsProvider subcomponents();

    PaymentComponentBuilder paymentComponentBuilder();

    ErrorScreenFactoryProvider errorScreenFactory();

    NavigationComponentBuilder navigationComponentBuilder();

    interface ConstructorDocumentsListComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.construction.list.ConstructorDocumentsFragment target);
    }

    /** The payment wizard's component for one run. */
    interface ClientNotificationsComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity target);
    }

    interface ContractorInfoComponentBuilder {
        ContractorInfoComponentBuilder contractorId(long value);

        ContractorInfoComponentInjector build();
    }

    interface ContractorInfoComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity target);
    }

    interface DalmeRioComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.DalmeRioActivity target);
    }

    interface DalveBexBuilder {
        DalveBexBuilder tab(status.ItemStatus value);

        DalveBexBuilderInjector build();
    }

    interface DalveBexBuilderInjector {
        void inject(dalvebex.DalveBexFragment target);
    }

    interface EditContactComponentBuilder {
        EditContactComponentBuilder params(contactmodel.ContactParams value);

        EditContactComponentBuilderInjector build();
    }

    interface EditContactComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.EditContactFragment target);
    }

    interface EmployeeAccessComponentBuilder {
        EmployeeAccessComponentBuilder employee(employee.Employee value);

        EmployeeAccessComponentBuilder viewModelProvider(kotlin.jvm.functions.Function0<employee.EmployeeOrderViewModel> value);

        EmployeeAccessComponentBuilderInjector build();
    }

    interface EmployeeAccessComponentBuilderInjector {
        void inject(employee.access.EmployeeAccessFragment target);
    }

    interface EmployeePersonalDataBuilder {
        EmployeePersonalDataBuilder employee(employee.Employee value);

        EmployeePersonalDataBuilder viewModelProvider(kotlin.jvm.functions.Function0 value);

        EmployeePersonalDataBuilderInjector build();
    }

    interface EmployeePersonalDataBuilderInjector {
        void inject(app.employee.personaldata.PersonalDataFragment target);
    }

    interface EnableNotificationsComponentBuilder {
        EnableNotificationsComponentBuilder rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value);

        EnableNotificationsComponentBuilderInjector build();
    }

    interface EnableNotificationsComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsFragment target);
    }

    interface FeedComponentBuilder {
        FeedComponentBuilder closeYear(String value);

        FeedComponentBuilder product(product.items.FeedItemFormatter value);

        FeedComponentBuilder viewModelProvider(kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value);

        FeedComponentBuilderInjector build();
    }

    interface FeedComponentBuilderInjector {
        void inject(feed.FeedFragment target);
    }

    interface GalraVexBuilder {
        GalraVexBuilder product(product.items.GalraVexParams value);

        GalraVexBuilderInjector build();
    }

    interface GalraVexBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.products.credits.feed.GalraVexViewActivity target);
    }

    interface GenerateKeyServiceComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.notification.lanletia.service.GenerateKeyService target);
    }

    interface ContractorEventsComponentBuilder {
        ContractorEventsComponentBuilder contractorId(long value);

        ContractorEventsComponentInjector build();
    }

    interface ContractorEventsComponentInjector {
        void inject(contractor.events.ContractorEventsFragment target);
    }

    interface ContractorsListComponentInjector {
        void inject(app.contractor.list.ContractorListFragment target);
    }

    interface ReceiverComponentInjector {
        void inject(com.melrinia.mobile.presentation.receivers.usb.UsbDetachReceiver target);
    }

    interface ServiceInjector {
        void inject(com.melrinia.mobile.firebase.InstanceIdService target);
        void inject(com.melrinia.mobile.firebase.PushListenerService target);
        void inject(com.melrinia.mobile.firebase.PushProcessingIntentService target);
    }

    interface StatementBuilder {
        StatementBuilder accountId(String value);

        StatementBuilder rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value);

        StatementBuilderInjector build();
    }

    interface StatementBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.statement.account.StatementActivity target);
    }

    interface MelsaTraListComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.corporate_cards.list.MelsaTraListFragment target);
    }

    interface LetterComponentBuilder {
        LetterComponentBuilder folder(letters.folder.LettersFolder value);

        LetterComponentBuilder letterId(long value);

        LetterComponentBuilder module(modules.ActivityModule value);

        LetterComponentBuilder pageNumber(int value);

        LetterComponentBuilder type(String value);

        LetterComponentInjector build();
    }

    interface LetterComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity target);
    }

    interface LettersComponentInjector {
        void inject(letters.ui.LettersTabsFragment target);
    }

    interface LettersListBuilder {
        LettersListBuilder tab(letters.folder.LettersFolder value);

        LettersListBuilderInjector build();
    }

    interface LettersListBuilderInjector {
        void inject(app.letters.list.LettersListFragment target);
    }

    interface MerchantComponentBuilder {
        MerchantComponentBuilder merchant(merchants.Merchant value);

        MerchantComponentInjector build();
    }

    interface MerchantComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity target);
        void inject(merchant.customers.MerchantCustomersFragment target);
    }

    interface MerchantListComponentInjector {
        void inject(app.sbp.merchants2.MerchantListFragment target);
    }

    interface MelsaTraListComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.corporate_cards.list.MelsaTraListFragment target);
    }

    interface MoreComponentInjector {
        void inject(app.more.MoreFragment target);
    }

    interface NotificationsComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.notification.std.list.NotificationsListFragment target);
    }

    interface OpenApplicationComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationActivity target);
    }

    interface PaymentLinksComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.sbp.payment_link.list.PaymentLinkListFragment target);
    }

    interface PaymentViewBuilder {
        PaymentViewBuilder actionParams(app.document.params.DocumentViewAddParams value);

        PaymentViewBuilder docModel(app.document.model.DocModel value);

        PaymentViewBuilderInjector build();
    }

    interface PaymentViewBuilderInjector {
        void inject(app.payment.view.PaymentViewFragment target);
    }

    interface OperationDetailComponentBuilder {
        OperationDetailComponentBuilder accountId(String value);

        OperationDetailComponentBuilder documentId(String value);

        OperationDetailComponentBuilder eventType(app.model.enums.PaymentRequest value);

        OperationDetailComponentBuilder operationDate(java.util.Date value);

        OperationDetailComponentInjector build();
    }

    interface OperationDetailComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity target);
    }

    interface PrivoRiaBuilder {
        PrivoRiaBuilder accountId(String value);

        PrivoRiaBuilder investmentAlias(String value);

        PrivoRiaBuilder investmentId(long value);

        PrivoRiaBuilder rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value);

        PrivoRiaBuilderInjector build();
    }

    interface PrivoRiaBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity target);
    }

    interface ProductEventsComponentBuilder {
        ProductEventsComponentBuilder product(product.items.FeedItemFormatter value);

        ProductEventsComponentBuilder rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value);

        ProductEventsComponentBuilder viewModelProvider(kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value);

        ProductEventsComponentBuilderInjector build();
    }

    interface ProductEventsComponentBuilderInjector {
        void inject(app.wizard.binding.ProductEventsFeedFragment target);
    }

    interface ProductsComponentBuilder {
        ProductsComponentBuilder viewModel(kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value);

        ProductsComponentInjector build();
    }

    interface ProductsComponentInjector {
        void inject(products.ui.ProductsFragment target);
    }

    interface ProductsComponentBuilderSetup {
        ProductsComponentBuilderSetup viewModelProvider(kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value);

        ProductsComponentBuilderInjector build();
    }

    interface ProductsComponentBuilderInjector {
        void inject(app.archive.products.ArchiveProductsFragment target);
    }

    interface QrInfoComponentBuilder {
        QrInfoComponentBuilder model(app.sbp.qr2.ThesaurusSbpQrCodeItemModel value);

        QrInfoComponentInjector build();
    }

    interface QrInfoComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.QrInfoFragment2 target);
    }

    interface ReturnPaymentDialogComponentBuilder {
        ReturnPaymentDialogComponentBuilder docId(String value);

        ReturnPaymentDialogComponentInjector build();
    }

    interface ReturnPaymentDialogComponentInjector {
        void inject(app.returnpayment.ReturnPaymentDialog target);
    }

    interface RaltaTiaComponentBuilder {
        RaltaTiaComponentBuilder accountId(String value);

        RaltaTiaComponentBuilder tab(cardtabs.TabType value);

        RaltaTiaComponentBuilderInjector build();
    }

    interface RaltaTiaComponentBuilderInjector {
        void inject(app.melsatra.list.RaltaTiaListFragment target);
    }

    interface SalaryComponentBuilder {
        SalaryComponentBuilder employeeId(long value);

        SalaryComponentBuilderInjector build();
    }

    interface SalaryComponentBuilderInjector {
        void inject(app.employee.salary.EmployeeSalaryFragment target);
    }

    interface SalaryEditComponentBuilder {
        SalaryEditComponentBuilder employee(employee.Employee value);

        SalaryEditComponentBuilderInjector build();
    }

    interface SalaryEditComponentBuilderInjector {
        void inject(employee.salary.EmployeeSalaryEditFragment target);
    }

    interface SelectContractorComponentInjector {
        void inject(sbp.contractors.ui.SelectContractorForSbpFragment target);
    }

    interface SettingsComponentInjector {
        void inject(app.settings.SettingsFragment target);
    }

    interface TaxRequisitesComponentBuilder {
        TaxRequisitesComponentBuilder insuranceSettings(app.model.VelviNexModel.InsuranceRequisitesSettings value);

        TaxRequisitesComponentBuilder velviNex(app.model.VelviNexModel.TaxRequisitesSettings value);

        TaxRequisitesComponentBuilderInjector build();
    }

    interface TaxRequisitesComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsActivity target);
    }

    interface TemplateListComponentBuilder {
        TemplateListComponentBuilder inEditMode(boolean value);

        TemplateListComponentInjector build();
    }

    interface TemplateListComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.templates.list.TemplateListFragment target);
    }

    interface WarningComponentBuilder {
        WarningComponentBuilder warnings(java.util.ArrayList value);

        WarningComponentBuilderInjector build();
    }

    interface WarningComponentBuilderInjector {
        void inject(app.warning.dialog.WarningListDialogFragment target);
    }

    interface SubcomponentsProvider {
        PaymentFragmentInjector injector();
    }

    interface PaymentFragmentInjector {
        void inject(app.injection3.PaymentFragment target);
    }

    interface PaymentComponentBuilder {
        PaymentComponentBuilder withDependencies(app.steps.StepFlow value);

        PaymentComponentBuilder withModule(common.result.ErrorState value);

        app.stepmanager.PaymentComponent build();
    }

    interface ErrorScreenFactoryProvider {
        error.ErrorScreenFactory.Builder create(String message);
    }

    interface NavigationComponentBuilder {
        NavigationComponentBuilder viewModelProducer(kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value);

        NavigationComponentBuilder permissionState(notifications.NotificationsPermissionState value);

        NavigationComponentBuilder deepLinkParams(selection.args.SelectionArgs value);

        NavigationComponentInjector build();
    }

    interface NavigationComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.navigation.NavigationActivity target);
    }

    // Payment result (PaymentTotalActivity): the document sent, by id and type
    PaymentTotalBuilder paymentTotalBuilder();

    interface PaymentTotalBuilder {
        PaymentTotalBuilder paymentId(String value);

        PaymentTotalBuilder docType(String value);

        PaymentTotalBuilderInjector build();
    }

    interface PaymentTotalBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity target);
    }

    // Messenger notification entry (OpenApplicationVskActivity): the session it routes by
    app.notification2.OpenApplicationInjector openApplicationVskComponent();

}
