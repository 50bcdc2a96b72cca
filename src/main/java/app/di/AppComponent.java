/*
 * Declares how each screen, dialog, service and receiver of the presentation layer gets its
 * dependencies. An accessor either returns an injector at once, when the target needs no inputs,
 * or returns a builder. That builder's chained setters take the target's inputs, and its build()
 * returns the injector. The types fix the order of use: call the setters, then build(), then pass
 * the target to inject(target), which is the only method here that takes the target. A few
 * accessors instead return a builder type declared elsewhere, a builder whose build() yields an
 * app.stepmanager.PaymentComponent, or a plain object such as the inactivity timer.
 */
package app.di;

/**
 * The presentation component: each screen, dialog and service injects itself through the
 * sub-component it asks for here. di.DaggerApplicationComponent implements it.
 * Each accessor's implementation stands in di.DaggerApplicationComponent.
 */
public interface AppComponent {

    // Full-screen thesaurus search (FullScreenThesaurusActivity and its screens)
    thesaurus.ThesaurusNavigator.Builder thesaurusNavigator();

    // Full-screen chat image (FullscreenImageActivity)
    FullscreenImageComponentBuilder fullscreenImageComponent();

    /**
     * Each setter returns the builder so calls chain, as in imageName(name).imageUrl(url).build();
     * both values are Strings, so the compiler does not catch them being passed to the wrong
     * setter.
     */
    interface FullscreenImageComponentBuilder {
        FullscreenImageComponentBuilder imageName(String value);

        FullscreenImageComponentBuilder imageUrl(String value);

        FullscreenImageComponentInjector build();
    }

    /**
     * Its single inject overload accepts only FullscreenImageActivity, so the injector that
     * build() returns cannot fill any other class.
     */
    interface FullscreenImageComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity target);
    }

    // Fatal error screen (ErrorFragment): it has no fields to fill
    ErrorFragmentInjector errorFragmentComponent();

    /**
     * errorFragmentComponent() returns this with no builder step in between, so the fragment is
     * injected with nothing passed by the caller.
     */
    interface ErrorFragmentInjector {
        void inject(com.melrinia.mobile.presentation.feature.error.ErrorFragment target);
    }

    // Account restrictions (AccountRestrictionsActivity)
    AccountRestrictionsBuilder accountRestrictionsBuilder();

    /**
     * Three String setters: account, accountId and currency. Because the types match, swapping two
     * values still compiles, so each value must go to the setter named for it before build().
     */
    interface AccountRestrictionsBuilder {
        AccountRestrictionsBuilder account(String value);

        AccountRestrictionsBuilder accountId(String value);

        AccountRestrictionsBuilder currency(String value);

        AccountRestrictionsBuilderInjector build();
    }

    /**
     * The injector from build() takes only AccountRestrictionsActivity, the one class these three
     * strings reach.
     */
    interface AccountRestrictionsBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity target);
    }

    // Bank contacts (LanleNixActivity)
    LanleNixComponentInjector lanleNixComponent();

    /**
     * lanleNixComponent() returns this directly, so LanleNixActivity receives no caller-supplied
     * values through this path.
     */
    interface LanleNixComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.bank_contact.LanleNixActivity target);
    }

    // Signing key password for fingerprint use (SetFingerprintEsPasswordFragment)
    SetFingerprintEsPasswordBuilder setFingerprintEsPasswordBuilder();

    /**
     * Its only setter takes a signkey.SignKeyParam, so that object is the single input the
     * SetFingerprintEsPasswordFragment injector is built from.
     */
    interface SetFingerprintEsPasswordBuilder {
        SetFingerprintEsPasswordBuilder signKeyParam(signkey.SignKeyParam value);

        SetFingerprintEsPasswordBuilderInjector build();
    }

    interface SetFingerprintEsPasswordBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordFragment target);
    }

    // Credit line choice (SelectCreditLineFragment)
    SelectCreditLineComponentInjector selectCreditLineComponent();

    /**
     * No builder comes before it: SelectCreditLineFragment is injected without any per-call
     * values.
     */
    interface SelectCreditLineComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.payments.common.credit_line.SelectCreditLineFragment target);
    }

    // Fast payment customer edit (SbpEditCustomerAcitvity)
    EditCustomerComponentBuilder editCustomerComponentBuilder();

    /**
     * clientModel carries one customers.MerchantCustomerItemModel into the injector, and build()
     * must follow the setter for the value to reach the activity.
     */
    interface EditCustomerComponentBuilder {
        EditCustomerComponentBuilder clientModel(customers.MerchantCustomerItemModel value);

        EditCustomerComponentBuilderInjector build();
    }

    interface EditCustomerComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerAcitvity target);
    }

    /**
     * Builds the component.
     */
    interface ComponentFactory {
        /**
         * create() takes no arguments, so nothing is handed in when the component is made; values
         * for a particular screen arrive later through the builders declared here.
         */
        AppComponent create();
    }

    // Screen accessors, one block per screen (the accessor and its builder or injector).

    // Password entry dialog (ui.signkey.PasswordInputDialog)
    PasswordInputBuilder getPasswordInputBuilder();

    /**
     * param takes a single models.ParcelableModel object rather than separate fields; build() then
     * yields the injector for ui.signkey.PasswordInputDialog.
     */
    interface PasswordInputBuilder {
        PasswordInputBuilder param(models.ParcelableModel value);

        PasswordInputBuilderInjector build();
    }

    interface PasswordInputBuilderInjector {
        void inject(ui.signkey.PasswordInputDialog target);
    }

    // Search box fragment (search.SearchFragment)
    SearchComponentInjector searchComponent();

    /**
     * An injector with no builder: search.SearchFragment is filled without caller-supplied values.
     */
    interface SearchComponentInjector {
        void inject(search.SearchFragment target);
    }

    // SBP B2B transfer document (sbp.b2b.transfer.SbpB2bTransferFragment)
    DocumentActionBuilder documentActionBuilder();

    /**
     * Takes a DocumentViewAddParams through actionParams and a DocModel through document. Other
     * document builders below take the same pair but name the second setter docModel.
     */
    interface DocumentActionBuilder {
        DocumentActionBuilder actionParams(app.document.params.DocumentViewAddParams value);

        DocumentActionBuilder document(app.document.model.DocModel value);

        DocumentActionBuilderInjector build();
    }

    /**
     * Only sbp.b2b.transfer.SbpB2bTransferFragment is accepted, so the pair set above is tied to
     * that fragment.
     */
    interface DocumentActionBuilderInjector {
        void inject(sbp.b2b.transfer.SbpB2bTransferFragment target);
    }

    // Help (HelpActivity) and its instruction pages (InstructionsFragment)
    app.feature.help.HelpComponent getHelpComponent();

    /**
     * Returns a builder type nested in help2.HelpInstructionsView instead of one declared in this
     * interface.
     */
    help2.HelpInstructionsView.HelpInstructionsBuilder helpInstructionsBuilder();
    // Merchant information tab (InfoFragment)
    app.routing3.ResultListener.Builder merchantInfoBuilder();
    // Contractor events category filter (ContractorEventCategoryFilterActivity)
    ContractorEventsFilterBuilder contractorEventsFilterBuilder();

    /**
     * withFilter is the only setter and takes an eventsfilter.ContractorEventsFilterParam; build()
     * returns the injector for ContractorEventCategoryFilterActivity.
     */
    interface ContractorEventsFilterBuilder {
        ContractorEventsFilterBuilder withFilter(eventsfilter.ContractorEventsFilterParam value);

        ContractorEventsFilterBuilderInjector build();
    }

    interface ContractorEventsFilterBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity target);
    }

    // Clients filter (ClientsFilterFragment)
    clientsdi.ClientsFilterComponent.Builder clientsFilterBuilder();

    // QR codes filter (QrCodesFilterActivity)
    QrCodesFilterBuilder qrCodesFilterBuilder();

    /**
     * The filter builders here all name their setter filter, but each takes its own type,
     * qrcodes.QrCodesFilterType in this case. A value meant for one filter screen therefore does
     * not compile against another screen's builder.
     */
    interface QrCodesFilterBuilder {
        QrCodesFilterBuilder filter(qrcodes.QrCodesFilterType value);

        QrCodesFilterBuilderInjector build();
    }

    interface QrCodesFilterBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterActivity target);
    }

    // Card transactions filter (CardTransactionsFilterFragment)
    CardTransactionsFilterComponentBuilder cardTransactionsFilterComponent();

    /**
     * filter takes a transactiontype.TransactionType; the resulting injector fills the card
     * transactions filter fragment rather than an activity.
     */
    interface CardTransactionsFilterComponentBuilder {
        CardTransactionsFilterComponentBuilder filter(transactiontype.TransactionType value);

        CardTransactionsFilterComponentInjector build();
    }

    interface CardTransactionsFilterComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.filter.category.card_transactions.CardTransactionsFilterFragment target);
    }

    // Employees filter (EmployeesFilterActivity)
    EmployeeFilterBuilder employeeFilterBuilder();

    /**
     * filter takes an employee.filter.EmployeeFilterType, and build() returns the injector for
     * EmployeesFilterActivity.
     */
    interface EmployeeFilterBuilder {
        EmployeeFilterBuilder filter(employee.filter.EmployeeFilterType value);

        EmployeeFilterBuilderInjector build();
    }

    interface EmployeeFilterBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.filter.category.employee.EmployeesFilterActivity target);
    }

    // Contractors filter (ContractorsFilterActivity)
    ContractorsFilterComponentBuilder contractorsFilterComponent();

    /**
     * filter takes a contractors.filter2.FilterCategory for ContractorsFilterActivity.
     */
    interface ContractorsFilterComponentBuilder {
        ContractorsFilterComponentBuilder filter(contractors.filter2.FilterCategory value);

        ContractorsFilterComponentInjector build();
    }

    interface ContractorsFilterComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.filter.category.contractors.ContractorsFilterActivity target);
    }

    // Payment type chooser (PaymentTypeChooserDialog)
    PaymentTypeChooserBuilder paymentTypeChooserBuilder();

    /**
     * setPaymentTypes takes a raw java.util.List, so the compiler checks no element type; the
     * dialog's injector is built from whatever list is set.
     */
    interface PaymentTypeChooserBuilder {
        PaymentTypeChooserBuilder setPaymentTypes(java.util.List value);

        PaymentTypeChooserBuilderInjector build();
    }

    interface PaymentTypeChooserBuilderInjector {
        void inject(app.payments.chooser.PaymentTypeChooserDialog target);
    }

    // Account choice bottom sheet (app.bottomsheet2.SelectAccountBottomSheet)
    SelectAccountComponentBuilder selectAccountComponentBuilder();

    /**
     * params takes one app.bottomsheet2.SelectAccountBottomSheetParams, from the same package as
     * the bottom sheet it injects.
     */
    interface SelectAccountComponentBuilder {
        SelectAccountComponentBuilder params(app.bottomsheet2.SelectAccountBottomSheetParams value);

        SelectAccountComponentBuilderInjector build();
    }

    interface SelectAccountComponentBuilderInjector {
        void inject(app.bottomsheet2.SelectAccountBottomSheet target);
    }

    // Credit repayment document (app.credit.repayment.CreditRepaymentFragment)
    DocumentComponentBuilder documentComponent();

    /**
     * Another actionParams and docModel pair, here for
     * app.credit.repayment.CreditRepaymentFragment. creditRepaymentComponent() further down
     * returns a different builder type, for CreditRepaymentActivity.
     */
    interface DocumentComponentBuilder {
        DocumentComponentBuilder actionParams(app.document.params.DocumentViewAddParams value);

        DocumentComponentBuilder docModel(app.document.model.DocModel value);

        DocumentComponentInjector build();
    }

    interface DocumentComponentInjector {
        void inject(app.credit.repayment.CreditRepaymentFragment target);
    }

    // Devices list (app.devicelist.DeviceListFragment)
    DeviceListComponentInjector deviceListComponent();

    /**
     * No inputs: app.devicelist.DeviceListFragment is injected as it stands.
     */
    interface DeviceListComponentInjector {
        void inject(app.devicelist.DeviceListFragment target);
    }

    // New contractor (ContractorAddActivity)
    ContractorAddComponentInjector contractorAddComponent();

    /**
     * No builder either: ContractorAddActivity takes nothing from the caller here.
     */
    interface ContractorAddComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.contractor.create_contractor.ContractorAddActivity target);
    }

    // App language (locale.LocaleChangeFragment in LocaleChangeActivity)
    LocaleChangeComponentInjector localeChangeComponent();

    /**
     * inject accepts only locale.LocaleChangeFragment, not the activity that hosts it.
     */
    interface LocaleChangeComponentInjector {
        void inject(locale.LocaleChangeFragment target);
    }

    // Document confirmation settings (SettingsDocumentConfirmationActivity)
    ActivityComponentInjector activityComponent();

    /**
     * Accepts only SettingsDocumentConfirmationActivity. getActivityComponent() further down
     * returns a different type, ActivityComponentTarget, for PinConfirmActivity.
     */
    interface ActivityComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity target);
    }

    // Account analytics (AnalyticsFragment)
    AnalyticsBuilder analyticsBuilder();

    /**
     * accountCurrency, accountId and accountName are all Strings, so their order is not checked by
     * type. build() returns the injector for AnalyticsFragment, so any value meant for the
     * fragment must be set before that call.
     */
    interface AnalyticsBuilder {
        AnalyticsBuilder accountCurrency(String value);

        AnalyticsBuilder accountId(String value);

        AnalyticsBuilder accountName(String value);

        AnalyticsBuilderInjector build();
    }

    interface AnalyticsBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.analytics.AnalyticsFragment target);
    }

    // Category choice (app.category.CategoryFragment)
    CategoryComponentBuilder categoryComponent();

    /**
     * defaultCategory takes any android.os.Parcelable, so the compiler accepts every parcelable
     * object here.
     */
    interface CategoryComponentBuilder {
        CategoryComponentBuilder defaultCategory(android.os.Parcelable value);

        CategoryComponentInjector build();
    }

    interface CategoryComponentInjector {
        void inject(app.category.CategoryFragment target);
    }

    // Private person SBP transfer document (PrivatePersonSbpTransferFragment)
    PrivatePersonSbpTransferBuilder privatePersonSbpTransferBuilder();

    /**
     * Has the same two setters as the other document builders, actionParams and docModel, and
     * feeds the injector for PrivatePersonSbpTransferFragment.
     */
    interface PrivatePersonSbpTransferBuilder {
        PrivatePersonSbpTransferBuilder actionParams(app.document.params.DocumentViewAddParams value);

        PrivatePersonSbpTransferBuilder docModel(app.document.model.DocModel value);

        PrivatePersonSbpTransferBuilderInjector build();
    }

    interface PrivatePersonSbpTransferBuilderInjector {
        void inject(sbp.transfer.privateperson.PrivatePersonSbpTransferFragment target);
    }

    // SBP refund document (SbpRefundFragment)
    SbpTalreVanBuilder sbpTalreVanBuilder();

    /**
     * actionParams and docModel again; build() gives the injector for
     * sbp.refund.ui.SbpRefundFragment.
     */
    interface SbpTalreVanBuilder {
        SbpTalreVanBuilder actionParams(app.document.params.DocumentViewAddParams value);

        SbpTalreVanBuilder docModel(app.document.model.DocModel value);

        SbpTalreVanBuilderInjector build();
    }

    interface SbpTalreVanBuilderInjector {
        void inject(sbp.refund.ui.SbpRefundFragment target);
    }

    // Corporate card information (CardInfoFragment in ObdeDexInfoActivity)
    CardInfoBuilder cardInfoBuilder();

    /**
     * cardId is a String here, while ObdeDexTransactionsBuilder and ObdeDexTransactionsHostBuilder
     * take it as a long, so an id passed between those screens has to change type.
     */
    interface CardInfoBuilder {
        CardInfoBuilder cardId(String value);

        CardInfoBuilderInjector build();
    }

    interface CardInfoBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CardInfoFragment target);
    }

    // Currency rates settings (CurrencyRatesSettingsActivity)
    CurrencyRatesSettingsComponentInjector currencyRatesSettingsComponent();

    /**
     * An injector without a builder, for CurrencyRatesSettingsActivity.
     */
    interface CurrencyRatesSettingsComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity target);
    }

    // Currency rates (CurrencyRatesListFragment)
    CurrencyRatesListComponentInjector currencyRatesListComponent();

    /**
     * An injector without a builder, for CurrencyRatesListFragment.
     */
    interface CurrencyRatesListComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListFragment target);
    }

    // Payment orders of a credit tranche (SelectPaymentOrderFragment)
    SelectPaymentOrderComponentBuilder selectPaymentOrderComponent();

    /**
     * creditLineId is a boxed Long and so accepts null, while isSelectableMode is a primitive
     * boolean that cannot. selectablePaymentIds is an ArrayList of String ids, and account is a
     * String.
     */
    interface SelectPaymentOrderComponentBuilder {
        SelectPaymentOrderComponentBuilder account(String value);

        SelectPaymentOrderComponentBuilder creditLineId(Long value);

        SelectPaymentOrderComponentBuilder isSelectableMode(boolean value);

        SelectPaymentOrderComponentBuilder selectablePaymentIds(java.util.ArrayList<String> value);

        SelectPaymentOrderComponentInjector build();
    }

    interface SelectPaymentOrderComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderFragment target);
    }

    // Bank chat (ChatMellelorActivity)
    ChatMellelorComponentBuilder chatMellelorComponentBuilder();

    /**
     * rxPermissions takes an RxPermissions object the caller already holds, so that object exists
     * before this builder is used.
     */
    interface ChatMellelorComponentBuilder {
        ChatMellelorComponentBuilder rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value);

        ChatMellelorComponentBuilderInjector build();
    }

    interface ChatMellelorComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity target);
    }

    // Payment link (PaymentLinkInfoFragment in SbpB2BPaymentLinkViewActivity)
    PaymentLinkInfoComponentBuilder paymentLinkInfoComponentBuilder();

    /**
     * docId is a String. router takes an RxPermissions, the same type other builders take through
     * a setter named rxPermissions.
     */
    interface PaymentLinkInfoComponentBuilder {
        PaymentLinkInfoComponentBuilder docId(String value);

        PaymentLinkInfoComponentBuilder router(com.tbruyelle.rxpermissions3.RxPermissions value);

        PaymentLinkInfoComponentBuilderInjector build();
    }

    interface PaymentLinkInfoComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.sbp.payment_link.info.PaymentLinkInfoFragment target);
    }

    // PIN confirmation (PinConfirmActivity)
    ActivityComponentTarget getActivityComponent();

    /**
     * getActivityComponent() returns this, and it accepts only PinConfirmActivity; it shares no
     * type with ActivityComponentInjector above.
     */
    interface ActivityComponentTarget {
        void inject(com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmActivity target);
    }

    // PIN change (PinResetActivity)
    PinChangeBuilder getPinChangeBuilder();

    /**
     * withScreenKey carries a single String into the injector for PinResetActivity.
     */
    interface PinChangeBuilder {
        PinChangeBuilder withScreenKey(String value);

        PinChangeBuilderInjector build();
    }

    interface PinChangeBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity target);
    }

    // Fingerprint sign-in offer (SetFingerprintActivity)
    FingerprintComponentInjector fingerprintComponent();

    /**
     * An injector with no inputs, for SetFingerprintActivity.
     */
    interface FingerprintComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity target);
    }

    // Recipient account choice (SelectRecipientAccountActivity)
    SelectRecipientAccountBuilder selectRecipientAccountBuilder();

    /**
     * contractor takes a whole app.contractors.Contractor object, not the id that
     * ContractorInfoComponentBuilder takes.
     */
    interface SelectRecipientAccountBuilder {
        SelectRecipientAccountBuilder contractor(app.contractors.Contractor value);

        SelectRecipientAccountBuilderInjector build();
    }

    interface SelectRecipientAccountBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.contractor.list.select_recipient.SelectRecipientAccountActivity target);
    }

    // Cloud key confirmation (ConfirmCloudKeyActivity)
    ConfirmCloudKeyBuilder confirmCloudKeyBuilder();

    /**
     * key takes a model.CloudKey, and build() returns the ConfirmCloudKeyActivity injector.
     */
    interface ConfirmCloudKeyBuilder {
        ConfirmCloudKeyBuilder key(model.CloudKey value);

        ConfirmCloudKeyBuilderInjector build();
    }

    interface ConfirmCloudKeyBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyActivity target);
    }

    // Signing key choice (SelectSignKeyActivity)
    SelectSignKeyComponentBuilder selectSignKeyComponentBuilder();

    /**
     * Has build() and no setter, so the accessor still goes through a builder step even though no
     * value is supplied.
     */
    interface SelectSignKeyComponentBuilder {
        SelectSignKeyComponentBuilderInjector build();
    }

    interface SelectSignKeyComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity target);
    }

    // Document confirmation (DocumentConfirmActivity, DocumentConfirmFragment)
    DocumentConfirmComponentBuilder documentConfirmComponentBuilder();

    /**
     * Six setters. docId takes one String id, while docIds and documentIds each take an ArrayList
     * of String. docType and documentType are Strings, and sequentialConfirmation is a primitive
     * boolean.
     */
    interface DocumentConfirmComponentBuilder {
        DocumentConfirmComponentBuilder docId(String value);

        DocumentConfirmComponentBuilder docIds(java.util.ArrayList<String> value);

        DocumentConfirmComponentBuilder docType(String value);

        DocumentConfirmComponentBuilder documentIds(java.util.ArrayList<String> value);

        DocumentConfirmComponentBuilder documentType(String value);

        DocumentConfirmComponentBuilder sequentialConfirmation(boolean value);

        DocumentConfirmComponentBuilderInjector build();
    }

    /**
     * One injector with two inject overloads, so a single build() serves both
     * DocumentConfirmActivity and ui.vskconfirm.DocumentConfirmFragment with the same values.
     */
    interface DocumentConfirmComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity target);
        void inject(ui.vskconfirm.DocumentConfirmFragment target);
    }

    // Document confirmation by SMS (SmsDocumentConfirmFragment)
    DocSignComponentBuilder docSignComponentBuilder();

    /**
     * documentIds and documentType match the same-named setters of DocumentConfirmComponentBuilder
     * in type, but this builder has neither a single docId nor sequentialConfirmation.
     */
    interface DocSignComponentBuilder {
        DocSignComponentBuilder documentIds(java.util.ArrayList<String> value);

        DocSignComponentBuilder documentType(String value);

        DocSignComponentBuilderInjector build();
    }

    interface DocSignComponentBuilderInjector {
        void inject(document.confirm.sms.SmsDocumentConfirmFragment target);
    }

    // Payment wizard (WizardComponentFactory for WizardActivity)
    /** The payment wizard's component for one run. */
    di.WizardComponent.ComponentBuilder builder();

    // Security settings (SecuritySettingsFragment in SettingsPinActivity)
    PlusSecuritySettingsInjector plusSecuritySettings();

    /**
     * An injector with no builder, for app.settings.security.SecuritySettingsFragment.
     */
    interface PlusSecuritySettingsInjector {
        void inject(app.settings.security.SecuritySettingsFragment target);
    }

    // Requisites (RequisitesFragment)
    RequisitesComponentBuilder requisitesComponent();

    /**
     * accountId is a String and rxPermissions an RxPermissions; build() returns the
     * RequisitesFragment injector.
     */
    interface RequisitesComponentBuilder {
        RequisitesComponentBuilder accountId(String value);

        RequisitesComponentBuilder rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value);

        RequisitesComponentInjector build();
    }

    interface RequisitesComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment target);
    }

    // Signature key password settings (SettingsSignKeyPasswordActivity)
    SettingsSignComponentInjector getSettingsSignComponent();

    /**
     * An injector with no builder, for SettingsSignKeyPasswordActivity.
     */
    interface SettingsSignComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity target);
    }

    // Period filter (PeriodFilterFragment)
    PeriodFilterComponentBuilder periodFilterComponent();

    /**
     * filterParam takes an app.model.period.Period, the one input
     * documentbinding.PeriodFilterFragment gets on this path.
     */
    interface PeriodFilterComponentBuilder {
        PeriodFilterComponentBuilder filterParam(app.model.period.Period value);

        PeriodFilterComponentInjector build();
    }

    interface PeriodFilterComponentInjector {
        void inject(documentbinding.PeriodFilterFragment target);
    }

    // Attachments list (AttachmentListFragment)
    AttachmentsBuilder attachmentsBuilder();

    /**
     * The types are mixed. attachments is a raw List, and docType is a String. docId is a
     * primitive long that cannot be null, whereas the docId setters of the other builders take a
     * String.
     */
    interface AttachmentsBuilder {
        AttachmentsBuilder attachments(java.util.List value);

        AttachmentsBuilder docId(long value);

        AttachmentsBuilder docType(String value);

        AttachmentsBuilderInjector build();
    }

    interface AttachmentsBuilderInjector {
        void inject(presentation.attachments.AttachmentListFragment target);
    }

    // Credit payment schedule (CreditPaymentScheduleFragment)
    CreditPaymentScheduleBuilder creditPaymentScheduleBuilder();

    /**
     * accentColorRes is an int and productId a long, both primitives that cannot be null.
     * creditStatus, an app.model.enums.LoanStatus, and currency are references.
     */
    interface CreditPaymentScheduleBuilder {
        CreditPaymentScheduleBuilder accentColorRes(int value);

        CreditPaymentScheduleBuilder creditStatus(app.model.enums.LoanStatus value);

        CreditPaymentScheduleBuilder currency(String value);

        CreditPaymentScheduleBuilder productId(long value);

        CreditPaymentScheduleBuilderInjector build();
    }

    interface CreditPaymentScheduleBuilderInjector {
        void inject(payment.schedule.view.CreditPaymentScheduleFragment target);
    }

    // Document view (WeldaVoFragment)
    DocumentViewComponentBuilder documentViewComponent();

    /**
     * actionParams and docModel, for weldaVo.WeldaVoFragment. WeldaVoBuilder further down targets
     * WeldaVoActivity and takes creditLineId, docId and editMode instead.
     */
    interface DocumentViewComponentBuilder {
        DocumentViewComponentBuilder actionParams(app.document.params.DocumentViewAddParams value);

        DocumentViewComponentBuilder docModel(app.document.model.DocModel value);

        DocumentViewComponentInjector build();
    }

    interface DocumentViewComponentInjector {
        void inject(weldaVo.WeldaVoFragment target);
    }

    // Currency payment document (nk.CurrencyPaymentFragment)
    CurrencyPaymentBuilder currencyPaymentBuilder();

    /**
     * The usual actionParams and docModel pair, for the currency payment fragment.
     */
    interface CurrencyPaymentBuilder {
        CurrencyPaymentBuilder actionParams(app.document.params.DocumentViewAddParams value);

        CurrencyPaymentBuilder docModel(app.document.model.DocModel value);

        CurrencyPaymentBuilderInjector build();
    }

    interface CurrencyPaymentBuilderInjector {
        void inject(nk.CurrencyPaymentFragment target);
    }

    // SBP QR code details (QrInfoFragment)
    QrInfoComponentBuilderSetup qrInfoComponentBuilder();

    /**
     * qrModel takes app.sbp.qr2.ThesaurusSbpQrCodeItemModel, the same type
     * QrInfoComponentBuilder.model takes below. This builder injects QrInfoFragment; that one
     * injects QrInfoFragment2.
     */
    interface QrInfoComponentBuilderSetup {
        QrInfoComponentBuilderSetup qrModel(app.sbp.qr2.ThesaurusSbpQrCodeItemModel value);

        QrInfoComponentBuilderInjector build();
    }

    interface QrInfoComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.QrInfoFragment target);
    }

    // Cash request view (CashRequestFragment)
    CashRequestComponentBuilder cashRequestComponentBuilder();

    /**
     * actionParams and docModel, for app.cashrequest.CashRequestFragment.
     */
    interface CashRequestComponentBuilder {
        CashRequestComponentBuilder actionParams(app.document.params.DocumentViewAddParams value);

        CashRequestComponentBuilder docModel(app.document.model.DocModel value);

        CashRequestComponentBuilderInjector build();
    }

    interface CashRequestComponentBuilderInjector {
        void inject(app.cashrequest.CashRequestFragment target);
    }

    // E-mail notification settings (EmailNotificationSettingsFragment)
    EmailNotificationComponentInjector emailNotificationComponent();

    /**
     * An injector with no builder, for notificationsettings.EmailNotificationSettingsFragment.
     */
    interface EmailNotificationComponentInjector {
        void inject(notificationsettings.EmailNotificationSettingsFragment target);
    }

    // Investment info (EvraTorFragment)
    EvraTorComponentBuilder evraTorComponentBuilder();

    /**
     * accountId is a String and investmentId a primitive long; PrivoRiaBuilder below takes the
     * same two plus investmentAlias and rxPermissions.
     */
    interface EvraTorComponentBuilder {
        EvraTorComponentBuilder accountId(String value);

        EvraTorComponentBuilder investmentId(long value);

        EvraTorComponentBuilderInjector build();
    }

    interface EvraTorComponentBuilderInjector {
        void inject(app.investment.info.EvraTorFragment target);
    }

    // Credit repayment document form (CreditRepaymentActivity)
    repayment.CreditRepaymentComponent.Builder creditRepaymentComponent();

    // Letter info (LetterInfoFragment)
    LetterInfoComponentBuilder letterInfoComponentBuilder();

    /**
     * letter takes an app.letter.model.LetterScreenModel. lettersTab takes a
     * letters.folder.LettersFolder, the same type that LetterComponentBuilder.folder and
     * LettersListBuilder.tab take.
     */
    interface LetterInfoComponentBuilder {
        LetterInfoComponentBuilder letter(app.letter.model.LetterScreenModel value);

        LetterInfoComponentBuilder lettersTab(letters.folder.LettersFolder value);

        LetterInfoComponentBuilderInjector build();
    }

    interface LetterInfoComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.letters.info.LetterInfoFragment target);
    }

    // Corporate card transactions list (ObdeDexTransactionsFragment in ObdeDexTransactionsActivity)
    ObdeDexTransactionsBuilder obdeDexTransactionsBuilder();

    /**
     * Five values for one card: cardId is a primitive long, cardNumber and accountCurrency are
     * Strings, and cardOpenDate and cardExpireDate are java.util.Date objects.
     */
    interface ObdeDexTransactionsBuilder {
        ObdeDexTransactionsBuilder accountCurrency(String value);

        ObdeDexTransactionsBuilder cardExpireDate(java.util.Date value);

        ObdeDexTransactionsBuilder cardId(long value);

        ObdeDexTransactionsBuilder cardNumber(String value);

        ObdeDexTransactionsBuilder cardOpenDate(java.util.Date value);

        ObdeDexTransactionsBuilderInjector build();
    }

    interface ObdeDexTransactionsBuilderInjector {
        void inject(feature.obdedex.transactions.ObdeDexTransactionsFragment target);
    }

    // Corporate card statement export (ObdeDexStatementFragment): the card and its open date
    ObdeDexStatementBuilder obdeDexStatementBuilder();

    /**
     * cardId and openDate are both Strings here, so the date arrives as text, not as the
     * java.util.Date that ObdeDexTransactionsBuilder.cardOpenDate takes.
     */
    interface ObdeDexStatementBuilder {
        ObdeDexStatementBuilder cardId(String value);

        ObdeDexStatementBuilder openDate(String value);

        ObdeDexStatementBuilder rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value);

        ObdeDexStatementInjector build();
    }

    interface ObdeDexStatementInjector {
        void inject(com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementFragment target);
    }

    // Corporate card transactions (ObdeDexTransactionsActivity): the card to load
    ObdeDexTransactionsHostBuilder obdeDexTransactionsHostBuilder();

    /**
     * cardId is a primitive long and blocked a primitive boolean, so neither can be null;
     * accountId is a String.
     */
    interface ObdeDexTransactionsHostBuilder {
        ObdeDexTransactionsHostBuilder cardId(long value);

        ObdeDexTransactionsHostBuilder accountId(String value);

        ObdeDexTransactionsHostBuilder blocked(boolean value);

        ObdeDexTransactionsHostInjector build();
    }

    interface ObdeDexTransactionsHostInjector {
        void inject(com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity target);
    }

    // Corporate card transaction info (ObdeDexTransactionInfoFragment in ObdeDexTransactionInfoActivity)
    ObdeDexTransactionInfoBuilder obdeDexTransactionInfoBuilder();

    /**
     * All four setters take Strings, cardId included, unlike the long cardId of the transactions
     * builders.
     */
    interface ObdeDexTransactionInfoBuilder {
        ObdeDexTransactionInfoBuilder accountCurrency(String value);

        ObdeDexTransactionInfoBuilder cardId(String value);

        ObdeDexTransactionInfoBuilder cardNumber(String value);

        ObdeDexTransactionInfoBuilder transactionId(String value);

        ObdeDexTransactionInfoBuilderInjector build();
    }

    interface ObdeDexTransactionInfoBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.ObdeDexTransactionInfoFragment target);
    }

    // Warnings list dialog (WarningListDialogFragment): the warnings to show
    WarningComponentBuilder warningComponentBuilder();

    /**
     * warnings takes a raw ArrayList, so any element type passes the compiler.
     */
    interface WarningComponentBuilder {
        WarningComponentBuilder warnings(java.util.ArrayList value);

        WarningComponentBuilderInjector build();
    }

    interface WarningComponentBuilderInjector {
        void inject(app.warning.dialog.WarningListDialogFragment target);
    }

    // Letter (LetterViewActivity): one letter of a folder, its actions and signing
    LetterComponentBuilder letterComponent();

    /**
     * Five values: folder is a LettersFolder, letterId a long and pageNumber an int (both
     * primitives), type a String, and module a modules.ActivityModule object.
     */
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

    // Letters (LettersTabsFragment): the folders' tabs
    LettersComponentInjector lettersComponent();

    /**
     * An injector with no builder, for letters.ui.LettersTabsFragment.
     */
    interface LettersComponentInjector {
        void inject(letters.ui.LettersTabsFragment target);
    }

    // Letters list (LettersListFragment): the letters of one folder
    LettersListBuilder lettersListBuilder();

    /**
     * tab takes a letters.folder.LettersFolder, so one folder value can be handed both to this
     * builder and to the letter builders.
     */
    interface LettersListBuilder {
        LettersListBuilder tab(letters.folder.LettersFolder value);

        LettersListBuilderInjector build();
    }

    interface LettersListBuilderInjector {
        void inject(app.letters.list.LettersListFragment target);
    }

    // Letter create (LetterCreateActivity): a new letter, or a copy, reply or edit of one (DocParams)
    LetterCreateBuilder letterCreateBuilder();

    /**
     * One setter, params, then build() for the LetterCreateActivity injector.
     */
    interface LetterCreateBuilder {
        /** The mode the screen was opened in; null for a new letter. */
        LetterCreateBuilder params(app.docs3.DocParams value);

        LetterCreateInjector build();
    }

    interface LetterCreateInjector {
        void inject(com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity target);
    }

    // SBP QR code activation for a purchase (SbpNewPurchaseActivity)
    ng.SbpNewPurchaseComponent.Builder sbpNewPurchaseComponentBuilder();

    // Contractor contact edit (EditContactFragment in ContractorContactEditActivity)
    EditContactComponentBuilder editContactComponentBuilder();

    /**
     * params takes a contactmodel.ContactParams, and build() returns the EditContactFragment
     * injector.
     */
    interface EditContactComponentBuilder {
        EditContactComponentBuilder params(contactmodel.ContactParams value);

        EditContactComponentBuilderInjector build();
    }

    interface EditContactComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.EditContactFragment target);
    }

    // Contractor account edit (EditAccountFragment in ContractorAccountEditActivity)
    app.editaccount.EditAccountComponent.EditAccountComponentBuilder editAccountComponentBuilder();

    // A credit line's tranches tab (app.binding.SbpOperationResult in GalraVexFragment): the credit
    // line's account number; the callback injects the tab
    app.sbp.callback.OperationResultCallback.RequestBuilder creditTranchesBuilder();

    // Corporate card list (MelsaTraListFragment in RaltaTiaListActivity): its tabs
    MelsaTraListComponentInjector melsaTraListComponent();

    /**
     * An injector with no builder, for MelsaTraListFragment.
     */
    interface MelsaTraListComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.corporate_cards.list.MelsaTraListFragment target);
    }

    // One tab of the corporate card list (RaltaTiaListFragment): the tab and the account
    RaltaTiaComponentBuilder raltaTiaComponentBuilder();

    /**
     * accountId is a String and tab a cardtabs.TabType; build() returns the injector for
     * app.melsatra.list.RaltaTiaListFragment.
     */
    interface RaltaTiaComponentBuilder {
        RaltaTiaComponentBuilder accountId(String value);

        RaltaTiaComponentBuilder tab(cardtabs.TabType value);

        RaltaTiaComponentBuilderInjector build();
    }

    interface RaltaTiaComponentBuilderInjector {
        void inject(app.melsatra.list.RaltaTiaListFragment target);
    }

    // Credit feed (GalraVexFragment in the product feed): the credit and how its pager page is coloured
    GalraVexComponentBuilder galraVexComponentBuilder();

    /**
     * Eight setters. branchId is a boxed Long that accepts null, and productId is a primitive
     * long. isCreditLine is a primitive boolean, and the two pager values are plain ints.
     * creditStatus takes the same LoanStatus type that CreditPaymentScheduleBuilder takes.
     */
    interface GalraVexComponentBuilder {
        GalraVexComponentBuilder branchId(Long value);

        GalraVexComponentBuilder contractNumber(String value);

        GalraVexComponentBuilder creditStatus(app.model.enums.LoanStatus value);

        GalraVexComponentBuilder currency(String value);

        GalraVexComponentBuilder isCreditLine(boolean value);

        GalraVexComponentBuilder pagerBackgroundColorRes(int value);

        GalraVexComponentBuilder pagerTextColorRes(int value);

        GalraVexComponentBuilder productId(long value);

        GalraVexComponentBuilderInjector build();
    }

    interface GalraVexComponentBuilderInjector {
        void inject(app.credit.feed.GalraVexFragment target);
    }

    // Credit information tab (CreditInfoFragment in the credit feed): the credit and its branch
    CreditInfoBuilder creditInfoBuilder();

    /**
     * branchId and productId have the same types as in GalraVexComponentBuilder: a nullable Long
     * and a primitive long.
     */
    interface CreditInfoBuilder {
        CreditInfoBuilder branchId(Long value);

        CreditInfoBuilder productId(long value);

        CreditInfoBuilderInjector build();
    }

    interface CreditInfoBuilderInjector {
        void inject(credit.info.CreditInfoFragment target);
    }

    // Investment details (InvestmentDetailTabsActivity): the investment, its account and alias
    PrivoRiaBuilder privoRiaBuilder();

    /**
     * investmentAlias is a String beside the long investmentId, and rxPermissions takes the
     * RxPermissions object.
     */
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

    // Organization info (OrganizationInfoActivity, opened from the settings)
    OrganizationInfoComponentInjector organizationInfoComponent();

    /**
     * An injector with no builder, for OrganizationInfoActivity.
     */
    interface OrganizationInfoComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.organization.OrganizationInfoActivity target);
    }

    /**
     * Its name differs from documentViewComponent() above only by the Builder suffix, yet it
     * returns an unrelated builder type that injects DocumentViewActivity rather than
     * WeldaVoFragment.
     */
    DocumentViewComponentBuilderSetup documentViewComponentBuilder();

    /**
     * docId is a String, eventType an app.model.enums.PaymentRequest, and navigateHome a primitive
     * boolean.
     */
    interface DocumentViewComponentBuilderSetup {
        DocumentViewComponentBuilderSetup docId(String value);

        DocumentViewComponentBuilderSetup eventType(app.model.enums.PaymentRequest value);

        DocumentViewComponentBuilderSetup navigateHome(boolean value);

        DocumentViewComponentBuilderInjector build();
    }

    interface DocumentViewComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity target);
    }

    /**
     * Returns the builder for app.payment.view.PaymentViewFragment, which takes the same
     * actionParams and docModel pair as the other document screens.
     */
    PaymentViewBuilder paymentViewBuilder();

    interface PaymentViewBuilder {
        PaymentViewBuilder actionParams(app.document.params.DocumentViewAddParams value);

        PaymentViewBuilder docModel(app.document.model.DocModel value);

        PaymentViewBuilderInjector build();
    }

    interface PaymentViewBuilderInjector {
        void inject(app.payment.view.PaymentViewFragment target);
    }

    /**
     * A second QR info accessor. Its builder's setter is named model, while
     * qrInfoComponentBuilder() above returns a builder whose setter is qrModel.
     */
    QrInfoComponentBuilder qrInfoComponent();

    interface QrInfoComponentBuilder {
        QrInfoComponentBuilder model(app.sbp.qr2.ThesaurusSbpQrCodeItemModel value);

        QrInfoComponentInjector build();
    }

    interface QrInfoComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.QrInfoFragment2 target);
    }

    /**
     * Returns the builder for app.returnpayment.ReturnPaymentDialog, whose only input is a String
     * docId.
     */
    ReturnPaymentDialogComponentBuilder returnPaymentDialogComponent();

    interface ReturnPaymentDialogComponentBuilder {
        ReturnPaymentDialogComponentBuilder docId(String value);

        ReturnPaymentDialogComponentInjector build();
    }

    interface ReturnPaymentDialogComponentInjector {
        void inject(app.returnpayment.ReturnPaymentDialog target);
    }

    /**
     * Returns a builder type nested in sbp.qr2.SbpQrCodeViewComponent rather than one declared
     * here.
     */
    sbp.qr2.SbpQrCodeViewComponent.SbpQrCodeViewComponentBuilder sbpQrCodeViewComponentBuilder();

    SelfTransferBuilder selfTransferBuilder();

    /**
     * Takes the same DocumentViewAddParams type as the other document builders, but through a
     * setter named params, not actionParams.
     */
    interface SelfTransferBuilder {
        SelfTransferBuilder docModel(app.document.model.DocModel value);

        SelfTransferBuilder params(app.document.params.DocumentViewAddParams value);

        SelfTransferBuilderInjector build();
    }

    interface SelfTransferBuilderInjector {
        void inject(app.transfer.self.SelfTransferFragment target);
    }

    WeldaVoBuilder weldaVoBuilder();

    /**
     * creditLineId is a boxed Long, as in SelectPaymentOrderComponentBuilder. editMode takes
     * app.document.model.EditMode, so it is NEW, EDIT or null.
     */
    interface WeldaVoBuilder {
        WeldaVoBuilder creditLineId(Long value);

        WeldaVoBuilder docId(String value);

        WeldaVoBuilder editMode(app.document.model.EditMode value);

        WeldaVoBuilderInjector build();
    }

    interface WeldaVoBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.WeldaVoActivity target);
    }

    // Payment result (PaymentTotalActivity): the document sent, by id and type
    PaymentTotalBuilder paymentTotalBuilder();

    /**
     * paymentId and docType are both Strings.
     */
    interface PaymentTotalBuilder {
        PaymentTotalBuilder paymentId(String value);

        PaymentTotalBuilder docType(String value);

        PaymentTotalBuilderInjector build();
    }

    interface PaymentTotalBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity target);
    }

    OperationDetailComponentBuilder operationDetailComponent();

    /**
     * operationDate is a java.util.Date; eventType takes the same app.model.enums.PaymentRequest
     * type as DocumentViewComponentBuilderSetup.
     */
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

    TemplateListComponentBuilder templateListComponent();

    /**
     * inEditMode is a primitive boolean, so the list's injector is always built with a definite
     * true or false.
     */
    interface TemplateListComponentBuilder {
        TemplateListComponentBuilder inEditMode(boolean value);

        TemplateListComponentInjector build();
    }

    interface TemplateListComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.templates.list.TemplateListFragment target);
    }

    // Notifications list (NotificationsListFragment in StdNotificationsListActivity)
    NotificationsComponentInjector notificationsComponent();

    /**
     * An injector with no builder, for NotificationsListFragment.
     */
    interface NotificationsComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.notification.std.list.NotificationsListFragment target);
    }

    // Notification settings (NotificationSettingsActivity) and its channel tabs: SMS
    // (NotificationSettingsSmsFragment) and the messenger (ui.notification.settings.NotificationSettingsFragment,
    // PhonePresenter over the messenger's channel type)
    NotificationSettingsComponentInjector notificationSettingsComponent();

    /**
     * Accepts only NotificationSettingsActivity; its tabs get separate injectors from
     * smsSubcomponent() and messengerChannelComponent().
     */
    interface NotificationSettingsComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity target);
    }

    /**
     * The injector for app.notifications.sms.NotificationSettingsSmsFragment, with no builder
     * step.
     */
    SmsSubcomponentInjector smsSubcomponent();

    interface SmsSubcomponentInjector {
        void inject(app.notifications.sms.NotificationSettingsSmsFragment target);
    }

    /**
     * The injector for ui.notification.settings.NotificationSettingsFragment, a different class
     * from the settings activity above.
     */
    MessengerChannelComponentInjector messengerChannelComponent();

    interface MessengerChannelComponentInjector {
        void inject(ui.notification.settings.NotificationSettingsFragment target);
    }

    // Messenger feedback requests (ConfirmDalmeRioActivity): NotificationPresenter
    app.notification2.ConfirmNotificationInjector confirmNotificationComponent();

    // Complaint about a messenger notification (ComplainNotificationFragment)
    ComplainNotificationComponentInjector complainNotificationComponent();

    /**
     * An injector with no builder, for ComplainNotificationFragment.
     */
    interface ComplainNotificationComponentInjector {
        void inject(feature.complain.ComplainNotificationFragment target);
    }

    // The SBP merchant, QR code and B2B transfer screens (one group of screens that came in together)
    // SBP B2B transfer by a QR code (CreateB2bTransferFragment in SbpCreateB2bTransferActivity)
    feature.sbp.di.SbpB2bTransferComponent.Builder createB2bTransferComponentBuilder();

    /**
     * Returns SbpComponentBuilder, which takes the merchant through setMerchant and injects
     * merchant.qrcodes.MerchantQrCodesFragment.
     */
    SbpComponentBuilder getSbpComponentBuilder();

    /**
     * Returns MerchantComponentBuilder, which takes the same merchants.Merchant type through
     * merchant().
     */
    MerchantComponentBuilder merchantComponent();

    /**
     * An injector with no builder, for app.sbp.merchants2.MerchantListFragment.
     */
    MerchantListComponentInjector merchantListComponent();

    /**
     * An injector with no builder, for PaymentLinkListFragment.
     */
    PaymentLinksComponentInjector paymentLinksComponent();

    /**
     * An injector with no builder, for sbp.contractors.ui.SelectContractorForSbpFragment.
     */
    SelectContractorComponentInjector selectContractorComponent();

    interface SelectContractorComponentInjector {
        void inject(sbp.contractors.ui.SelectContractorForSbpFragment target);
    }

    interface PaymentLinksComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.sbp.payment_link.list.PaymentLinkListFragment target);
    }

    interface MerchantListComponentInjector {
        void inject(app.sbp.merchants2.MerchantListFragment target);
    }

    interface MerchantComponentBuilder {
        MerchantComponentBuilder merchant(merchants.Merchant value);

        MerchantComponentInjector build();
    }

    /**
     * Two inject overloads, so one built injector can fill both MerchantViewActivity and
     * MerchantCustomersFragment with the same Merchant.
     */
    interface MerchantComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity target);
        void inject(merchant.customers.MerchantCustomersFragment target);
    }

    /**
     * Takes the same merchants.Merchant type as MerchantComponentBuilder, set through setMerchant
     * instead of merchant.
     */
    interface SbpComponentBuilder {
        SbpComponentBuilder setMerchant(merchants.Merchant value);

        SbpComponentBuilderInjector build();
    }

    interface SbpComponentBuilderInjector {
        void inject(merchant.qrcodes.MerchantQrCodesFragment target);
    }


    // Tax settings (VelviNexActivity, opened from the settings)
    VelviNexComponentInjector velviNexComponent();

    /**
     * An injector with no builder, for VelviNexActivity.
     */
    interface VelviNexComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity target);
    }

    // Tax office and insurance fund requisites (TaxRequisitesSettingsActivity, opened from the tax settings)
    TaxRequisitesComponentBuilder taxRequisitesComponentBuilder();

    /**
     * Two settings values, both of types nested in app.model.VelviNexModel: velviNex takes
     * TaxRequisitesSettings and insuranceSettings takes InsuranceRequisitesSettings.
     */
    interface TaxRequisitesComponentBuilder {
        TaxRequisitesComponentBuilder insuranceSettings(app.model.VelviNexModel.InsuranceRequisitesSettings value);

        TaxRequisitesComponentBuilder velviNex(app.model.VelviNexModel.TaxRequisitesSettings value);

        TaxRequisitesComponentBuilderInjector build();
    }

    interface TaxRequisitesComponentBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsActivity target);
    }

    // Employee list (EmployeeListActivity, opened from the settings)
    employee.inject.EmployeeListInjector employeeListComponent();

    // Signing key's certificate (KeyEsViewActivity, the step manager's result for a key)
    es.fenvatra.EsKeyViewRouter.EsKeyViewRouterBuilder esKeyViewRouterBuilder();

    // Certificate order (OrderEsViewActivity): the order and the activity's permissions helper
    OrderEsViewBuilder orderEsViewBuilder();

    /**
     * setParam takes an app.docstatus.DocStatus and setNavigator an RxPermissions object; build()
     * returns the OrderEsViewActivity injector.
     */
    interface OrderEsViewBuilder {
        OrderEsViewBuilder setParam(app.docstatus.DocStatus value);

        OrderEsViewBuilder setNavigator(com.tbruyelle.rxpermissions3.RxPermissions value);

        OrderEsViewBuilderInjector build();
    }

    interface OrderEsViewBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity target);
    }
    // The client's notifications (ClientNotificationsActivity): bank notices and tax tasks, whose
    // payment opens the payment wizard
    ClientNotificationsComponentInjector clientNotificationsComponent();

    /**
     * An injector with no builder, for ClientNotificationsActivity.
     */
    interface ClientNotificationsComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity target);
    }


    // Constructor documents list (ConstructorDocumentsListActivity, its fragment injects itself)
    ConstructorDocumentsListComponentInjector constructorDocumentsListComponent();

    /**
     * Accepts ConstructorDocumentsFragment, the fragment, not ConstructorDocumentsListActivity.
     */
    interface ConstructorDocumentsListComponentInjector {
        void inject(com.melrinia.mobile.presentation.feature.construction.list.ConstructorDocumentsFragment target);
    }

    // A constructor document's form (ConstructorDocumentEditFragment in ConstructorDocumentEditActivity)
    app.session2.EditSessionScreen.Builder editSessionScreen();

    // A saved constructor document shown read-only (ConstructorDocumentViewActivity)
    raldarel.ConstructorDocumentViewComponent.Builder constructorDocumentViewComponent();

    // Counterparty's events (ContractorEventsFragment in ContractorViewActivity)
    ContractorEventsComponentBuilder getContractorEventsComponent();

    /**
     * contractorId is a primitive long, the same type ContractorInfoComponentBuilder.contractorId
     * takes.
     */
    interface ContractorEventsComponentBuilder {
        ContractorEventsComponentBuilder contractorId(long value);

        ContractorEventsComponentInjector build();
    }

    interface ContractorEventsComponentInjector {
        void inject(contractor.events.ContractorEventsFragment target);
    }

    // A product's events feed (ProductEventsFeedFragment in the product's screen)
    ProductEventsComponentBuilder productEventsComponentBuilder();

    /**
     * viewModelProvider takes a Function0 that returns a ProductListPresenter, so the presenter is
     * produced when the function is invoked rather than passed in ready-made. product takes a
     * product.items.FeedItemFormatter.
     */
    interface ProductEventsComponentBuilder {
        ProductEventsComponentBuilder product(product.items.FeedItemFormatter value);

        ProductEventsComponentBuilder rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value);

        ProductEventsComponentBuilder viewModelProvider(kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value);

        ProductEventsComponentBuilderInjector build();
    }

    interface ProductEventsComponentBuilderInjector {
        void inject(app.wizard.binding.ProductEventsFeedFragment target);
    }

    // The step manager (StepManagerActivity) of one step flow: the certificate order's steps and the password change
    PaymentComponentBuilder paymentComponentBuilder();

    /**
     * build() here returns an app.stepmanager.PaymentComponent instead of an injector.
     * withDependencies takes an app.steps.StepFlow and withModule a common.result.ErrorState.
     */
    interface PaymentComponentBuilder {
        PaymentComponentBuilder withDependencies(app.steps.StepFlow value);

        PaymentComponentBuilder withModule(common.result.ErrorState value);

        app.stepmanager.PaymentComponent build();
    }

    // Employee's salary project (EmployeeSalaryFragment, a tab of the employee card): the project
    // of the employee the card shows, its rate and pay method named from the reference lists
    SalaryComponentBuilder salaryComponentBuilder();

    /**
     * employee takes an employee.Employee, the same type that SalaryEditComponentBuilder,
     * EmployeeAccessComponentBuilder and EmployeePersonalDataBuilder take.
     */
    interface SalaryComponentBuilder {
        SalaryComponentBuilder employee(employee.Employee value);

        SalaryComponentBuilderInjector build();
    }

    interface SalaryComponentBuilderInjector {
        void inject(app.employee.salary.EmployeeSalaryFragment target);
    }

    // Employee's salary project edit (EmployeeSalaryEditFragment): the project saved or removed,
    // its bank looked up in the reference lists
    SalaryEditComponentBuilder salaryEditComponentBuilder();

    /**
     * Has the same single employee setter as SalaryComponentBuilder, but build() returns the
     * injector for EmployeeSalaryEditFragment.
     */
    interface SalaryEditComponentBuilder {
        SalaryEditComponentBuilder employee(employee.Employee value);

        SalaryEditComponentBuilderInjector build();
    }

    interface SalaryEditComponentBuilderInjector {
        void inject(employee.salary.EmployeeSalaryEditFragment target);
    }

    // Employee's access (EmployeeAccessFragment, a tab of the employee card): the employee's
    // login, phone, keys and key orders
    EmployeeAccessComponentBuilder employeeAccessComponentBuilder();

    /**
     * Besides the employee, takes a Function0 typed to return employee.EmployeeOrderViewModel.
     */
    interface EmployeeAccessComponentBuilder {
        EmployeeAccessComponentBuilder employee(employee.Employee value);

        EmployeeAccessComponentBuilder viewModelProvider(kotlin.jvm.functions.Function0<employee.EmployeeOrderViewModel> value);

        EmployeeAccessComponentBuilderInjector build();
    }

    interface EmployeeAccessComponentBuilderInjector {
        void inject(employee.access.EmployeeAccessFragment target);
    }
    // Regular payment or fast transfer to a payment target (SelectPaymentTypeFragment in
    // SelectPaymentTypeActivity, opened from the payments tab)
    SelectPaymentTypeBuilder selectPaymentTypeBuilder();

    /**
     * paymentTarget takes a PaymentTarget; the injector fills the fragment, not
     * SelectPaymentTypeActivity.
     */
    interface SelectPaymentTypeBuilder {
        SelectPaymentTypeBuilder paymentTarget(com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget value);

        SelectPaymentTypeBuilderInjector build();
    }

    interface SelectPaymentTypeBuilderInjector {
        void inject(com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeFragment target);
    }

    // Sub-components of the screens: each screen injects itself through the one it asks for.

    client.select.component.ClientSelectComponent.Builder clientSelectBuilder();

    /**
     * Returns the builder that takes a long contractorId and injects ContractorViewActivity.
     */
    ContractorInfoComponentBuilder contractorInfoComponent();

    /**
     * An injector with no builder, for DalmeRioActivity.
     */
    DalmeRioComponentInjector dalmeRioComponent();

    /**
     * Returns DalveBexBuilder, whose tab setter takes a status.ItemStatus.
     */
    DalveBexBuilder dalveBexBuilder();

    /**
     * Returns the builder that takes an RxPermissions and injects EnableNotificationsFragment.
     */
    EnableNotificationsComponentBuilder enableNotificationsComponentBuilder();

    /**
     * Returns FeedComponentBuilder, which injects feed.FeedFragment.
     */
    FeedComponentBuilder feedComponentBuilder();

    /**
     * Not to be confused with galraVexComponentBuilder(). This builder takes a
     * product.items.GalraVexParams and injects GalraVexViewActivity, while that one takes eight
     * values and injects GalraVexFragment.
     */
    GalraVexBuilder galraVexBuilder();

    /**
     * The injector for GenerateKeyService, a service rather than a screen, with no builder step.
     */
    GenerateKeyServiceComponentInjector generateKeyServiceComponent();

    /**
     * Returns the builder nested in otpdi.OtpComponent.
     */
    otpdi.OtpComponent.Builder getBuilder();

    /**
     * An injector with no builder, for app.contractor.list.ContractorListFragment.
     */
    ContractorsListComponentInjector getContractorsListComponent();

    app.pinset.PinSetComponent.PinSetComponentBuilder getPinSetComponentBuilder();

    /**
     * The injector for UsbDetachReceiver, a receiver rather than a screen.
     */
    ReceiverComponentInjector getReceiverComponent();

    /**
     * Returns ServiceInjector, one injector for three service classes.
     */
    ServiceInjector getServiceInjector();

    /**
     * Returns StatementBuilder, which takes accountId and rxPermissions and injects
     * StatementActivity.
     */
    StatementBuilder getStatementBuilder();

    logininjection.LoginComponent.Builder loginComponentBuilder();

    /**
     * An injector with no builder, for app.more.MoreFragment.
     */
    MoreComponentInjector moreComponent();

    /**
     * An injector with no builder, for OpenApplicationActivity.
     */
    OpenApplicationComponentInjector openApplicationComponent();

    // The session's inactivity timer every screen resets on the user's touch and checks on resume
    // (BaseActivity's field, SessionTimerBinder)
    app.resources.InactivityTimer sessionInactivityTimer();

    /**
     * productsComponent() and productsComponentBuilder() return different builders. This one
     * injects products.ui.ProductsFragment and the next
     * app.archive.products.ArchiveProductsFragment, though both take a Function0 yielding a
     * ProductListPresenter.
     */
    ProductsComponentBuilder productsComponent();

    /**
     * Its setter is named viewModelProvider, where ProductsComponentBuilder's setter is named
     * viewModel.
     */
    ProductsComponentBuilderSetup productsComponentBuilder();

    /**
     * An injector with no builder, for app.settings.SettingsFragment.
     */
    SettingsComponentInjector settingsComponent();

    splash.SplashComponent.SplashComponentBuilder splashComponentBuilder();

    /**
     * Adds one step before the injector: call injector() on the returned provider to get the
     * PaymentFragmentInjector.
     */
    SubcomponentsProvider subcomponents();

    /**
     * The returned provider's create(message) takes the message String directly and yields an
     * error.ErrorScreenFactory.Builder.
     */
    ErrorScreenFactoryProvider errorScreenFactory();

    /**
     * Returns the builder for NavigationActivity, which takes three values.
     */
    NavigationComponentBuilder navigationComponentBuilder();

    /** The payment wizard's component for one run. */
    interface ContractorInfoComponentBuilder {
        /**
         * contractorId is a primitive long, so the contractor's id must be known before the
         * ContractorViewActivity injector is built.
         */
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
        /**
         * closeYear is a String, set alongside the FeedItemFormatter and the Function0 that yields
         * the ProductListPresenter.
         */
        FeedComponentBuilder closeYear(String value);

        FeedComponentBuilder product(product.items.FeedItemFormatter value);

        FeedComponentBuilder viewModelProvider(kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value);

        FeedComponentBuilderInjector build();
    }

    interface FeedComponentBuilderInjector {
        void inject(feed.FeedFragment target);
    }

    /**
     * product takes a single product.items.GalraVexParams object rather than the separate values
     * of GalraVexComponentBuilder.
     */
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

    /**
     * Three inject overloads: InstanceIdService, PushListenerService and
     * PushProcessingIntentService. Each service is matched to its overload by its own class, so
     * the same injector serves all three.
     */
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

    /**
     * injector() takes no arguments, so PaymentFragment gets no caller-supplied values on this
     * path.
     */
    interface SubcomponentsProvider {
        PaymentFragmentInjector injector();
    }

    interface PaymentFragmentInjector {
        void inject(app.injection3.PaymentFragment target);
    }

    /**
     * create takes the message as an argument rather than through a setter, so it is fixed when
     * the builder is made.
     */
    interface ErrorScreenFactoryProvider {
        error.ErrorScreenFactory.Builder create(String message);
    }

    /**
     * viewModelProducer takes a Function0 yielding a ProductListPresenter, permissionState a
     * notifications.NotificationsPermissionState, and deepLinkParams a
     * selection.args.SelectionArgs.
     */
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

    /**
     * An injector with no builder, for SbpCreateB2bTransferDeepLinkActivity, separate from the
     * common deep-link injector above.
     */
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
    // Employee's personal data (PersonalDataFragment, a page of the employee card): names,
    // position and SNILS, saved with the chosen signing key
    EmployeePersonalDataBuilder employeePersonalDataBuilder();

    interface EmployeePersonalDataBuilder {
        EmployeePersonalDataBuilder employee(employee.Employee value);

        /**
         * viewModelProvider takes a raw Function0 with no declared result type, unlike the typed
         * Function0 that EmployeeAccessComponentBuilder takes.
         */
        EmployeePersonalDataBuilder viewModelProvider(kotlin.jvm.functions.Function0 value);

        EmployeePersonalDataBuilderInjector build();
    }

    interface EmployeePersonalDataBuilderInjector {
        void inject(app.employee.personaldata.PersonalDataFragment target);
    }
    // Employee card (EmployeeInfoActivity): the employee's header and the pages (tabs) the user
    // may see, for the employee whose id the builder takes
    employeeinfo.EmployeeInfoComponent.Builder employeeInfoComponentBuilder();
}
