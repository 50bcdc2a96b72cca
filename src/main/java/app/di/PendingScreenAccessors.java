package app.di;

/**
 * The screen accessors of AppComponent whose screens are not in the build yet (this file is left
 * out). A screen that comes into the build moves its accessor, the method and its nested builder
 * or injector interface, into AppComponent, and writes its implementation in
 * di.DaggerApplicationComponent.
 */
public interface PendingScreenAccessors {

    EmployeePersonalDataBuilder employeePersonalDataBuilder();

    employeeinfo.EmployeeInfoComponent.Builder employeeInfoComponentBuilder();

    interface EmployeePersonalDataBuilder {
        EmployeePersonalDataBuilder employee(employee.Employee value);

        EmployeePersonalDataBuilder viewModelProvider(kotlin.jvm.functions.Function0 value);

        EmployeePersonalDataBuilderInjector build();
    }

    interface EmployeePersonalDataBuilderInjector {
        void inject(app.employee.personaldata.PersonalDataFragment target);
    }
    // Sub-components of the screens: each screen injects itself through the one it asks for.

    client.select.component.ClientSelectComponent.Builder clientSelectBuilder();

    ContractorInfoComponentBuilder contractorInfoComponent();


    DalmeRioComponentInjector dalmeRioComponent();

    DalveBexBuilder dalveBexBuilder();

    EnableNotificationsComponentBuilder enableNotificationsComponentBuilder();

    FeedComponentBuilder feedComponentBuilder();

    GalraVexBuilder galraVexBuilder();


    GenerateKeyServiceComponentInjector generateKeyServiceComponent();

    otpdi.OtpComponent.Builder getBuilder();

    ContractorsListComponentInjector getContractorsListComponent();

    app.pinset.PinSetComponent.PinSetComponentBuilder getPinSetComponentBuilder();

    ReceiverComponentInjector getReceiverComponent();

    ServiceInjector getServiceInjector();

    StatementBuilder getStatementBuilder();

    logininjection.LoginComponent.Builder loginComponentBuilder();


    MoreComponentInjector moreComponent();

    OpenApplicationComponentInjector openApplicationComponent();

    ProductsComponentBuilder productsComponent();

    ProductsComponentBuilderSetup productsComponentBuilder();

    SettingsComponentInjector settingsComponent();

    splash.SplashComponent.SplashComponentBuilder splashComponentBuilder();

    SubcomponentsProvider subcomponents();

    ErrorScreenFactoryProvider errorScreenFactory();

    NavigationComponentBuilder navigationComponentBuilder();

    /** The payment wizard's component for one run. */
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

    interface MoreComponentInjector {
        void inject(app.more.MoreFragment target);
    }

    interface OpenApplicationComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationActivity target);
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

    interface SettingsComponentInjector {
        void inject(app.settings.SettingsFragment target);
    }

    interface SubcomponentsProvider {
        PaymentFragmentInjector injector();
    }

    interface PaymentFragmentInjector {
        void inject(app.injection3.PaymentFragment target);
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

    // Deep links (CommonDomainDeepLinkActivity, SbpCreateB2bTransferDeepLinkActivity): the session
    // they route by and its inactivity timer
    CommonDomainDeepLinkComponentInjector commonDomainDeepLinkComponent();

    SbpB2bTransferDeepLinkComponentInjector sbpB2bTransferDeepLinkComponent();

    interface CommonDomainDeepLinkComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.deeplink.domain.CommonDomainDeepLinkActivity target);
    }

    interface SbpB2bTransferDeepLinkComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.deeplink.sbp_b2b_transfer.SbpCreateB2bTransferDeepLinkActivity target);
    }

    // Messenger notifications' connection (NotificationProviderVskActivity): the push token and
    // the messenger presenter
    app.notification2.NotificationProviderInjector notificationProviderVskComponent();

    // Payment result (PaymentTotalActivity): the document sent, by id and type
    // Messenger notification entry (OpenApplicationVskActivity): the session it routes by
    app.notification2.OpenApplicationInjector openApplicationVskComponent();

}
