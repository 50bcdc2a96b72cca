package app.bankdetails2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import construction.presenter.ConstructorContract;

import app.documents6.ThesaurusMapUseCase;

import app.util.FragmentUtils;
import app.util.StringExtKt;
import app.util.ThrowableKt;

import form.AccountFormModel;
import app.document.model.DocStatus;
import model.FieldData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

import app.core.listener.StateListener;

import meta.FieldMeta;

import rx.errors.ObservableErrorsKt;

import app.form.base.FieldPresenter;

import app.resources.ResourceIds;

import app.lanvatec.LanvaTecScreen;

import rx.errors.SingleErrorsKt;

import app.model.enums.ThesaurusType;

import app.payment.form.RxValueChangesKt;

/**
 * Presenter for the bank‑details screen. Handles binding and coordination between the
 * view and model layers.
 */
public final class BankDetailsPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {

    /**
     * model8 and view9 hold the constructor arguments that the base presenter also receives.
     * getModel() and getView() return these fields.
     */
    private final AccountFormModel model8;
    private final LanvaTecScreen<AccountFormModel> view9;
    private final ThesaurusMapUseCase filteredThesaurusTopicUseCase;
    private final Function1<DocStatus, Unit> onThesaurusCallListener;

    public static final Companion Companion = new Companion(null);

    public static final int FIELD_GROUP_SIZE = 8;

    /**
     * Only these fields get their metadata pushed to the view at construction. At present that is
     * just the SWIFT field.
     */
    private static final String[] TOPIC_FIELD_NAMES = {"bankSwiftFieldName"};
    /**
     * Maps form field names to thesaurus column names. Its values are also the column list
     * requested by the SWIFT lookup, in insertion order: name, address, bic, country_code, city.
     */
    private static final Map<String, String> FIELD_NAME_MAP = MapsKt.mapOf(
            TuplesKt.to("bankNameFieldName", "name"),
            TuplesKt.to("bankAddressFieldName", "address"),
            TuplesKt.to("bankSwiftFieldName", "bic"),
            TuplesKt.to("bankCountryCodeFieldName", "country_code"),
            TuplesKt.to("bankCityFieldName", "city"));

    private final Context context;

    /**
     * @param context Application/Activity context for resource resolution.
     * @param model Domain model representing the fields.
     * @param view Interface used to render and manipulate the screen UI.
     * @param root Root contract passed to the base presenter.
     * @param filteredThesaurusTopicUseCase Use‑case that provides thesaurus data.
     * @param onThesaurusCallListener Callback invoked when the SWIFT reference is clicked.
     */
    @SuppressWarnings("unchecked")
    public BankDetailsPresenter(
            Context context,
            AccountFormModel model,
            LanvaTecScreen<AccountFormModel> view,
            ConstructorContract root,
            ThesaurusMapUseCase filteredThesaurusTopicUseCase,
            Function1<? super DocStatus, Unit> onThesaurusCallListener) {
        super(model, view, root);

        this.context = context;
        this.model8 = model;
        this.view9 = view;
        this.filteredThesaurusTopicUseCase = filteredThesaurusTopicUseCase;
        // A listener declared for any supertype of DocStatus also accepts a DocStatus. So
        // narrowing the type here holds for every call made through it.
        this.onThesaurusCallListener = (Function1<DocStatus, Unit>) onThesaurusCallListener;

        // Every listener and subscription is attached here, once per presenter. Subscriptions are
        // added to getDisposables(). Calling these binders again would attach duplicates.
        bindFieldValues();
        bindSwiftReferenceClick();
        subscribeCountryCodeField();
        subscribeSwiftLookup();
        bindTextWatchers();
        subscribeBankNameField();
    }

    /**
     * Applies the provided bank values to the model’s fields. Only non‑null values are
     * set.
     */
    private final void applyBankFields(
            String bankName, String city, String address, String countryName, String countryCode) {
        // A null argument keeps the current value, while an empty string clears the field. Callers
        // pass null to leave a field untouched.
        if (bankName != null) {
            model8.setFieldValue("bankNameFieldName", bankName);
        }
        if (city != null) {
            model8.setFieldValue("bankCityFieldName", city);
        }
        if (address != null) {
            model8.setFieldValue("bankAddressFieldName", address);
        }
        if (countryName != null) {
            model8.setFieldValue("bankCountryNameFieldName", countryName);
        }
        if (countryCode != null) {
            model8.setFieldValue("bankCountryCodeFieldName", countryCode);
        }
    }

    /**
     * Retrieves the value associated with {@code key} from {@code thesaurusModel} using
     * {@code FIELD_NAME_MAP}.
     *
     * @return The value if present, otherwise an empty string.
     */
    private final String lookupValue(Map<String, String> thesaurusModel, String key) {
        // Keys are translated first, so "bankCityFieldName" is read as "city". A column missing
        // from the result gives "", which clears the field instead of keeping it.
        String mappedKey = FIELD_NAME_MAP.get(key);
        String resolved = thesaurusModel.get(mappedKey);
        return resolved == null ? "" : resolved;
    }

    /**
     * Adds a {@link TextWatcher} to all editable fields so that changes are forwarded to the model.
     * The watcher updates the model via {@link AccountFormModel#onFieldChanged(String)}.
     */
    private final void bindTextWatchers() {
        Map<String, Object> allFields = model8.getValues();
        for (Map.Entry<String, ? extends Object> entry : allFields.entrySet()) {
            String fieldName = entry.getKey();
            // Every view registered for a model field must be an EditText, or this cast throws.
            // Fields without a view are skipped.
            EditText field = (EditText) view9.getMapOfView().get(fieldName);
            if (field != null) {
                field.addTextChangedListener(new TextWatcher() {
                    /**
                     * Notifies the model that a field value has changed after editing is complete.
                     * @param editable Editable object after text change.
                     */
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // TextWatcher also fires for text set in code, so programmatic fills
                        // notify the model too.
                        BankDetailsPresenter.this.getModel().onFieldChanged(fieldName);
                    }

                    /**
                     * Does nothing before text is changed – provided to satisfy {@link android.text.TextWatcher} contract.
                     */
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    /**
                     * Does nothing while text is changing – required by {@link android.text.TextWatcher}.
                     */
                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }
                });
            }
        }
    }

    /**
     * Binds the metadata associated with each field to the view.
     */
    private final void bindFieldValues() {
        for (String fieldName : TOPIC_FIELD_NAMES) {
            // Fields without metadata are left as the view already shows them.
            FieldMeta meta = model8.getFieldMeta(fieldName);
            if (meta != null) {
                view9.applyFieldMeta(fieldName, meta);
            }
        }
    }

    /**
     * Sets the SWIFT reference click listener. When triggered it delegates to {@code onThesaurusCallListener}
     * with the SWIFT thesaurus type, the current document ID and status.
     */
    private final void bindSwiftReferenceClick() {
        view9.setSwiftReferenceClickListener(() -> {
            // Id and status are read on each click, so the listener gets the document's current
            // state, not its state at construction.
            BankDetailsPresenter.this.onThesaurusCallListener
                    .invoke(
                            new DocStatus(
                                    ThesaurusType.SWIFT,
                                    BankDetailsPresenter.this.getModel().getId(),
                                    BankDetailsPresenter.this.getModel().getStatus().name()));
            return Unit.INSTANCE;
        });
    }

    /**
     * Observes the SWIFT field and expands the action depending on whether its new value is non‑empty.
     */
    private final void subscribeBankNameField() {
        // This watches the SWIFT field. The action is expanded while that value is non-empty and
        // collapsed when it is cleared.
        FieldData bankNameField = model8.getField("bankSwiftFieldName");
        if (bankNameField != null) {
            Observable<String> bankNameObservable = RxValueChangesKt
                    .asObservable(bankNameField.getObservable())
                    .map(value -> (String) NewValueProperty.NEW_VALUE_INSTANCE.invoke(value));
            Observable<String> mappedBankNameObservable =
                    ObservableErrorsKt.mapErrors(bankNameObservable);

            final Function1<String, Unit> subscributeForAction = value -> {
                view9.setActionExpanded(value.length() > 0);
                return Unit.INSTANCE;
            };

            final Function1<Throwable, Unit> errorHandler = throwable -> {
                FragmentUtils.hideProgress(BankDetailsPresenter.this);
                new StringBuilder()
                        .append("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u0437\u043e\u0440\u0430 \u043e\u0448\u0438\u0431\u043a\u0438 \u043f\u043e\u043b\u044f ")
                        .append(bankNameField.getFieldName());
                return Unit.INSTANCE;
            };

            Disposable disposable = mappedBankNameObservable
                    .subscribe(subscributeForAction::invoke, errorHandler::invoke);
            // Added to the presenter's disposables so the subscription ends together with them.
            DisposableKt.addTo(disposable, getDisposables());
        }
    }

    /**
     * Observes the country‑code field, looks up the corresponding English name in the thesaurus,
     * updates the "bankCountryNameFieldName" field, and notifies the model about the bank‑name field.
     */
    private final void subscribeCountryCodeField() {
        FieldData countryCodeField = model8.getField("bankCountryCodeFieldName");
        if (countryCodeField != null) {
            Observable<String> changedCountryCode = RxValueChangesKt
                    .asObservable(countryCodeField.getValueHolder())
                    .map(value -> (String) NewValueProperty2.NEW_VALUE_INSTANCE2.invoke(value));

            // Runs for every country-code change, blank ones included, because it sits before the
            // blank filter.
            final Function1<String, Unit> triggerBankNameUpdate = countryCode -> {
                BankDetailsPresenter.this.getModel().onFieldChanged("bankNameFieldName");
                return Unit.INSTANCE;
            };

            // Blank or whitespace-only codes never reach the thesaurus, so clearing the code sends
            // no query.
            Observable<String> somePublisher = changedCountryCode
                    .doOnNext(triggerBankNameUpdate::invoke)
                    .filter(countryCode -> NotBlankPredicate.NOT_BLANK_INSTANCE.invoke(countryCode));

            /*
             * Looks up the English name for the selected country code via a thesaurus query.
             */
            final Function1<String, SingleSource<Map<String, String>>> thesaurusLookup = countryCode ->
                    BankDetailsPresenter.this.filteredThesaurusTopicUseCase
                            .observable(new ThesaurusMapUseCase.Param(
                                    ThesaurusType.COUNTRY.getThesaurusName(),
                                    CollectionsKt.listOf("eng_name"),
                                    "[0]=='" + countryCode + "'",
                                    null,
                                    null,
                                    24,
                                    null))
                            .subscribeOn(Schedulers.io())
                            .doOnError(throwable -> new CountryNameErrorHandler(countryCodeField, this).invoke(UnwrapErrorFunction.UNWRAP_ERROR.invoke(throwable)))
                            .onErrorResumeNext(throwable -> Single.never());

            // switchMapSingle drops a pending lookup when a newer code arrives. A slow answer for
            // an old code therefore cannot overwrite the name for the current one.
            Observable<Map<String, String>> performThesaurusRequest =
                    somePublisher.switchMapSingle(countryCode -> thesaurusLookup.invoke(countryCode));

            Observable<String> processThesaurusResult = performThesaurusRequest
                    .map(thesaurusModel -> (String) EngNameExtractor.ENG_NAME_EXTRACTOR.invoke(thesaurusModel));
            Observable<String> processResult = ObservableErrorsKt.mapErrors(processThesaurusResult);

            // Receives "" when the result has no eng_name, which clears the country name.
            final Function1<String, Unit> countryNameConsumer = countryName -> {
                BankDetailsPresenter.this.getModel().setFieldValue("bankCountryNameFieldName", countryName);
                return Unit.INSTANCE;
            };

            // Lookup errors are shown on the country name field, not on the country-code field.
            Function1 errorHandler = new CountryNameErrorHandler(countryCodeField, this);
            Disposable disposable = processResult
                    .subscribe(countryNameConsumer::invoke, errorHandler::invoke);
            if (disposable != null) {
                DisposableKt.addTo(disposable, getDisposables());
            }
        }
    }

    /**
     * Subscribes to the SWIFT/BIC field and, after a short debounce, queries the thesaurus to populate
     * bank‑related form fields.
     */
    @SuppressWarnings("unchecked")
    private final void subscribeSwiftLookup() {
        FieldData swiftField = model8.getField("bankSwiftFieldName");
        if (swiftField != null) {
            // Each change clears the bank fields before the length filter, so editing a filled
            // code wipes the data at once. Only values of exactly 11 characters that stay
            // unchanged for 100 ms reach the query.
            Observable<String> changedValues = RxValueChangesKt.changedValues(
                    RxValueChangesKt.asObservable(swiftField.getValueHolder()));

            /*
             * Clears the bank name, city, address, country name and country code fields.
             */
            final Function1<String, Unit> bankFieldsClearer = value -> {
                // Empty strings rather than null, so every dependent field really is cleared,
                // country name and code included.
                applyBankFields(
                        StringExtKt.empty(StringCompanionObject.INSTANCE),
                        StringExtKt.empty(StringCompanionObject.INSTANCE),
                        StringExtKt.empty(StringCompanionObject.INSTANCE),
                        StringExtKt.empty(StringCompanionObject.INSTANCE),
                        StringExtKt.empty(StringCompanionObject.INSTANCE));
                return Unit.INSTANCE;
            };

            // Only complete 11-character SWIFT codes are looked up.
            Observable<String> somePublisher = changedValues
                    .doOnNext(bankFieldsClearer::invoke)
                    .filter(value -> ElevenCharChecker.ELEVEN_CHAR_CHECKER.invoke(value))
                    .debounce(100L, TimeUnit.MILLISECONDS);

            /*
             * Executes the SWIFT thesaurus query for the changed SWIFT value and wraps the outcome in a Result.
             */
            final String[] lastQueriedSwift = new String[1];
            final Function1<String, SingleSource<Result<Map<String, String>>>> handleSwiftMapForSuccess = bicValue -> {
                lastQueriedSwift[0] = bicValue;
                String thesaurusName = ThesaurusType.SWIFT.getThesaurusName();
                String filter = "[0]=='" + bicValue + "'";
                List<String> fieldKeys = CollectionsKt.toList(BankDetailsPresenter.FIELD_NAME_MAP.values());
                // Errors pass through UnwrapErrorFunction and then become a failed Result via
                // onErrorReturn. A failed query thus ends only this Single, and the outer stream
                // keeps serving later codes.
                Single<Map<String, String>> wrappedResultSingle = SingleErrorsKt.mapErrors(
                        BankDetailsPresenter.this.filteredThesaurusTopicUseCase
                                .observable(new ThesaurusMapUseCase.Param(
                                        thesaurusName,
                                        fieldKeys,
                                        filter,
                                        null,
                                        null,
                                        24,
                                        null)),
                        UnwrapErrorFunction.UNWRAP_ERROR);
                Function1 result = WrapMapFunction.WRAP_MAP;
                return wrappedResultSingle
                        .map(map -> (Result<Map<String, String>>) result.invoke(map))
                        .onErrorReturn(throwable -> (Result<Map<String, String>>) toFailureResult(throwable))
                        .subscribeOn(Schedulers.io());
            };

            // switchMapSingle cancels an in-flight query when a newer code passes the debounce, so
            // only the latest code fills the fields.
            Observable<Result<Map<String, String>>> loadableErrorsObservable = somePublisher
                    .switchMapSingle(bicValue -> handleSwiftMapForSuccess.invoke(bicValue));
            Observable<Result<Map<String, String>>> mappedThesaurusResult =
                    ObservableErrorsKt.mapErrors(loadableErrorsObservable);

            /*
             * Fills the bank fields from a successful lookup or sets the lookup error on the SWIFT field.
             */
            final Function1<Result<Map<String, String>>, Unit> swiftMapSubscriber = swiftMap -> {
                if (ResultCompat.isSuccess(swiftMap)) {
                    Object objIfNotFailure = ResultCompat.getOrNull(swiftMap);
                    Map<String, String> bankFields = (Map<String, String>) (!ResultCompat.isFailure(swiftMap)
                            ? objIfNotFailure
                            : null);
                    if (bankFields != null) {
                        // Country name is passed as null so this result leaves it alone. It is
                        // filled from the new country code by the country-code subscription.
                        applyBankFields(
                                lookupValue(bankFields, "bankNameFieldName"),
                                lookupValue(bankFields, "bankCityFieldName"),
                                lookupValue(bankFields, "bankAddressFieldName"),
                                null,
                                lookupValue(bankFields, "bankCountryCodeFieldName"));
                    }
                } else if (ResultCompat.isFailure(swiftMap)) {
                    ResultCompat.exceptionOrNull(swiftMap);
                    // The message embeds the SWIFT value that was sent with the failed query.
                    Throwable throwable = ResultCompat.exceptionOrNull(swiftMap);
                    if (throwable != null) {
                        AccountFormModel accountFormModel = BankDetailsPresenter.this.getModel();
                        Context context = BankDetailsPresenter.this.getContext();
                        String string = context.getString(ResourceIds.swiftLookupError, lastQueriedSwift[0]);
                        String message = ThrowableKt.toApiErrorWithText(throwable, string).getMessage();
                        // A throwable without a message still sets an error, with empty text.
                        accountFormModel.setFieldError("bankSwiftFieldName", message == null ? "" : message);
                    }
                }
                return Unit.INSTANCE;
            };

            final Function1<Throwable, Unit> errorHandler = throwable -> {
                FragmentUtils.hideProgress(BankDetailsPresenter.this);
                new StringBuilder()
                        .append("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0438 \u043f\u043e\u043b\u044f ")
                        .append(swiftField.getFieldName());
                return Unit.INSTANCE;
            };

            Disposable disposable = mappedThesaurusResult
                    .subscribe(swiftMapSubscriber::invoke, errorHandler::invoke);
            // Added to the presenter's disposables so the subscription ends together with them.
            DisposableKt.addTo(disposable, getDisposables());
        }
    }

    /**
     * Wraps a lookup error into a failed {@link Result}.
     *
     * @param it Throwable thrown by the query.
     */
    private static Result toFailureResult(Throwable it) {
        // Boxed like the success values from WrapMapFunction, so both branches yield the same
        // Result type downstream.
        return (Result) ResultCompat.failure(it);
    }

    public final Context getContext() {
        return context;
    }

    public final AccountFormModel getModel() {
        return model8;
    }

    public final LanvaTecScreen<AccountFormModel> getView() {
        return view9;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker m) {
            this();
        }

    }
}
