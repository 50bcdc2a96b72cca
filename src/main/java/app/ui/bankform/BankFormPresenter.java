/*
 * Keeps the bank section of an account form in step with two thesaurus lookups and a SWIFT picker.
 * The constructor wires the form's field views and observable field values to RxJava chains. A
 * valid-length BIC fills the bank name, city, address and country code from the SWIFT thesaurus,
 * and a non-blank country code fills the country name from the country thesaurus. Every
 * subscription joins the disposables container inherited from FieldPresenter, so those chains live
 * exactly as long as that container does.
 */
package app.ui.bankform;

import app.core.listener.StateListener;
import app.documents6.ThesaurusMapUseCase;
import app.form.base.FieldPresenter;
import app.model.enums.ThesaurusType;
import app.observable.ObservableValue;
import app.payment.form.RxValueChangesKt;
import app.resources.ResourceIds;
import app.util.FragmentUtils;
import app.util.StringExtKt;
import app.util.ThrowableKt;

import construction.presenter.ConstructorContract;

import feature.transferform.TransferFormContract;

import meta.FieldMeta;

import form.AccountFormModel;
import app.document.model.DocStatus;
import model.FieldData;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.rx.ObservableExtKt;
import rx.errors.SingleErrorsKt;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Result;

public final class BankFormPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {

    private final Context context;
    private final AccountFormModel model7;
    private final TransferFormContract<AccountFormModel> view7;
    /**
     * Runs both thesaurus queries: country names in CountryThesaurusQuery and bank details in
     * BicThesaurusQuery.
     */
    private final ThesaurusMapUseCase filteredThesaurusTopicUseCase;
    /**
     * Called with a SWIFT DocStatus each time the view's SWIFT reference control is clicked,
     * leaving the opening of the picker to the caller.
     */
    private final Function1<DocStatus, Unit> thesaurusCallListener;

    public static final Companion companion;

    static {
        companion = new Companion(null);
        MAX_FIELD_COUNT = 8;
        // The only keys applyInitialValues pushes field metadata for; a key missing here gets no
        // applyFieldMeta call.
        LOOKUP_FIELD_KEYS = new String[]{"accountFieldName", "bankBicFieldName"};
        // Links form field keys to SWIFT thesaurus column names. Its values are also the column
        // list BicThesaurusQuery requests. Kotlin mapOf keeps insertion order, so that list is
        // name, address, bic, country_code, city. The country name field is absent, so
        // lookupFieldValue is never asked for it.
        FIELD_KEY_MAP = MapsKt.mapOf(
                TuplesKt.to("bankNameFieldName", "name"),
                TuplesKt.to("bankAddressFieldName", "address"),
                TuplesKt.to("bankBicFieldName", "bic"),
                TuplesKt.to("bankCountryCodeFieldName", "country_code"),
                TuplesKt.to("bankCityFieldName", "city")
        );
    }
    private static final String[] LOOKUP_FIELD_KEYS;
    private static final Map<String, String> FIELD_KEY_MAP;
    public static final int MAX_FIELD_COUNT;

    public BankFormPresenter(Context context, AccountFormModel model,
                             TransferFormContract<AccountFormModel> view,
                             ConstructorContract root,
                             ThesaurusMapUseCase filteredThesaurusTopicUseCase,
                             Function1<? super DocStatus, Unit> onThesaurusCallListener) {
        super(model, view, root);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(filteredThesaurusTopicUseCase, "filteredThesaurusTopicUseCase");
        Intrinsics.checkNotNullParameter(onThesaurusCallListener, "onThesaurusCallListener");

        this.context = context;
        this.model7 = model;
        this.view7 = view;
        this.filteredThesaurusTopicUseCase = filteredThesaurusTopicUseCase;
        // The cast only narrows the declared type: a function that accepts a supertype of
        // DocStatus also accepts a DocStatus.
        this.thesaurusCallListener = (Function1<DocStatus, Unit>) onThesaurusCallListener;

        // All view bindings and subscriptions are made here, once, so the model and view must
        // already be complete when the presenter is built.
        applyInitialValues();
        bindSwiftClick();
        bindCountryCodeLookup();
        bindBicLookup();
        bindFieldWatchers();
        bindBicValidity();
    }

    public final Context getContext() {
        return context;
    }

    public final AccountFormModel getModel() {
        return model7;
    }

    public final TransferFormContract<AccountFormModel> getView() {
        return view7;
    }

    /**
     * A null argument leaves that field as it is, which lets BankLookupResultHandler pass null for
     * the country name and keep the value set by the country code lookup.
     */
    private final void setBankFieldValues(String name, String city, String address, String countryName, String countryCode) {
        if (name != null) {
            this.model7.setFieldValue("bankNameFieldName", name);
        }
        if (city != null) {
            this.model7.setFieldValue("bankCityFieldName", city);
        }
        if (address != null) {
            model7.setFieldValue("bankAddressFieldName", address);
        }
        if (countryName != null) {
            model7.setFieldValue("bankCountryNameFieldName", countryName);
        }
        if (countryCode != null) {
            model7.setFieldValue("bankCountryCodeFieldName", countryCode);
        }
    }

    /**
     * Translates the form key to a thesaurus column and reads that column from the row. For
     * example, "bankCityFieldName" becomes "city", so a row with "city" set to "Paris" yields
     * "Paris". A row without that column yields "" instead of null.
     */
    private final String lookupFieldValue(Map<String, String> map, String str) {
        String key = FIELD_KEY_MAP.get(str);
        String value = map.get(key);
        return value == null ? "" : value;
    }

    /**
     * Only keys present in the model's values at construction time and backed by an EditText in
     * the view's map get a watcher. Each edit then calls updateField for that key alone.
     */
    private final void bindFieldWatchers() {
        for (final Map.Entry<String, Object> entry : model7.getValues().entrySet()) {
            final String key = entry.getKey();
            EditText view = view7.getMapOfView().get(key);
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        model7.updateField(key);
                    }
                });
            }
        }
    }

    /**
     * Pushes stored field metadata to the view for the account and BIC fields only, skipping any
     * key the model has no metadata for.
     */
    private final void applyInitialValues() {
        for (String key : LOOKUP_FIELD_KEYS) {
            FieldMeta meta = model7.getFieldMeta(key);
            if (meta != null) {
                view7.applyFieldMeta(key, meta);
            }
        }
    }

    private final void bindSwiftClick() {
        view7.setSwiftReferenceClickListener(new SwiftClickHandler());
    }

    // Handles the swift reference click
    private final class SwiftClickHandler extends Lambda implements Function0 {
        SwiftClickHandler() {
            super(0);
        }

        /**
         * The code and language are read at click time, so the DocStatus reflects the model's
         * current state rather than its state at construction.
         */
        public final void openSwiftReference() {
            Function1 listener = BankFormPresenter.this.thesaurusCallListener;
            DocStatus status = new DocStatus(
                    ThesaurusType.SWIFT,
                    model7.getCode(),
                    model7.getLanguage().name()
            );
            listener.invoke(status);
        }

        @Override
        public Object invoke() {
            openSwiftReference();
            return Unit.INSTANCE;
        }
    }

    // Observes real-time BIC input for validity
    private final class BicChangeObserver extends Lambda implements Function1 {
        BicChangeObserver() {
            super(1);
        }

        /**
         * Whitespace counts as content: a BIC of " " still turns the wide actions on.
         */
        public final void applyBicValidity(String str) {
            boolean validity = str.length() > 0;
            view7.setWideActions(validity);
        }

        @Override
        public Object invoke(Object obj) {
            applyBicValidity((String) obj);
            return Unit.INSTANCE;
        }
    }

    // Fires when the BIC observer fails; only builds an error message
    private final class BicLoadErrorHandler extends Lambda implements Function1 {
        private final FieldData bicField;

        BicLoadErrorHandler(FieldData bicField) {
            super(1);
            this.bicField = bicField;
        }

        /**
         * Hides the progress indicator when the BIC validity stream fails.
         */
        public final void logBicLoadError(Throwable th) {
            FragmentUtils.hideProgress(BankFormPresenter.this);
            String fieldName = bicField.getFieldName();
            String errorMessage = "Ошибка обзора ошибки поля " + fieldName;
        }

        @Override
        public Object invoke(Object obj) {
            logBicLoadError((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    // Fills the country name from a country code lookup
    private final void bindCountryCodeLookup() {
        FieldData countryCodeField = model7.getField("bankCountryCodeFieldName");
        if (countryCodeField != null) {
            // Each value change is reduced to its new value, cast to String by
            // invokeStringMapperC, so the country code field must hold Strings.
            Observable m3 = RxValueChangesKt.asValueChanges(countryCodeField.getValueObservable());
            Function1 m4 = DraftNewValueGetter.INSTANCE;
            Observable map = m3.map(value -> invokeStringMapperC(m4, value));
            // Runs before the blank filter, so clearing the code also triggers the bank name
            // update.
            Observable m2 = map.doOnNext(value -> invokeVoidConsumerE(new CountryCodeObserver(), value));

            Function1 m5 = NotBlankPredicate.INSTANCE;
            // Blank codes end here and start no lookup.
            Observable nn = m2.filter(value -> invokeBooleanPredicate(m5, value));

            Function1 m8 = new CountryThesaurusQuery();
            // switchMapSingle drops a pending query when a newer code arrives, so only the latest
            // code's country name can be stored.
            Observable mapped = nn.switchMapSingle(value -> invokeFlatMapper(m8, value));
            Function1 m6 = EngNameExtractor.INSTANCE;
            // A row without "eng_name" turns into "", which CountryNameStorer then writes.
            Observable n2 = mapped.map(value -> invokeStringMapperB(m6, value));
            Intrinsics.checkNotNullExpressionValue(n2, "map(...)");

            // Every resolved name is stored, repeats included.
            Observable n3 = n2;
            // Query failures are not wrapped here as they are in the BIC chain, so under RxJava
            // rules the first onError ends this subscription and later code changes start no
            // lookup.
            Disposable d = n3.subscribe(value -> invokeVoidConsumerC(new CountryNameStorer(), value),
                    value -> invokeVoidConsumerD(new CountryNameErrorHandler(countryCodeField, BankFormPresenter.this), value));
            if (d != null) {
                DisposableKt.addTo(d, getDisposables());
            }
        }
    }

    // Bridges a Kotlin function into an Rx callback
    private static final String invokeStringMapperB(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) fn.invoke(obj);
    }

    private static final void invokeVoidConsumerC(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        fn.invoke(obj);
    }

    private static final void invokeVoidConsumerD(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        fn.invoke(obj);
    }

    /**
     * The result is cast to String, so a mapper that returns another type fails here with
     * ClassCastException.
     */
    private static final String invokeStringMapperC(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) fn.invoke(obj);
    }

    private static final void invokeVoidConsumerE(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        fn.invoke(obj);
    }

    /**
     * The Boolean is unboxed on return, so a predicate returning null would throw
     * NullPointerException.
     */
    private static final boolean invokeBooleanPredicate(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) fn.invoke(obj);
    }

    private static final SingleSource invokeFlatMapper(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) fn.invoke(obj);
    }

    // Triggers when the country code changes; updates the bank name field
    private final class CountryCodeObserver extends Lambda implements Function1 {
        CountryCodeObserver() {
            super(1);
        }

        /**
         * The emitted code is ignored; every code change only asks the model to update the bank
         * name field.
         */
        public final void clearBankName(String str) {
            model7.updateField("bankNameFieldName");
        }

        @Override
        public Object invoke(Object obj) {
            clearBankName((String) obj);
            return Unit.INSTANCE;
        }
    }

    // Queries the country thesaurus for the entered country code
    private final class CountryThesaurusQuery extends Lambda<SingleSource<? extends Map<String, ? extends String>>> implements Function1<String, SingleSource<? extends Map<String, ? extends String>>> {
        CountryThesaurusQuery() {
            super(1);
        }

        @Override
        public final SingleSource<? extends Map<String, String>> invoke(String fieldValue) {
            Intrinsics.checkNotNullParameter(fieldValue, "fieldValue");
            ThesaurusMapUseCase uc = BankFormPresenter.this.filteredThesaurusTopicUseCase;
            String typeName = ThesaurusType.COUNTRY.getThesaurusName();
            // The code is spliced into a filter on the first column; the code "DE" gives
            // "[0]=='DE'". Only the "eng_name" column is requested.
            String filterExpr = "[0]=='" + fieldValue + "'";
            List fields = CollectionsKt.listOf("eng_name");
            ThesaurusMapUseCase.Param param = new ThesaurusMapUseCase.Param(typeName, fields, filterExpr, null, null, 24, null);
            // subscribeOn moves the thesaurus call onto the io scheduler instead of the thread
            // that emitted the code.
            return (SingleSource) uc.observable(param).subscribeOn(Schedulers.io());
        }
    }

    // Stores the country name returned by thesaurus lookup
    private final class CountryNameStorer extends Lambda implements Function1 {
        CountryNameStorer() {
            super(1);
        }

        /**
         * Writes whatever EngNameExtractor produced, including "" when the row has no English
         * name.
         */
        public final void storeCountryName(String engName) {
            model7.setFieldValue("bankCountryNameFieldName", engName);
        }

        @Override
        public Object invoke(Object obj) {
            storeCountryName((String) obj);
            return Unit.INSTANCE;
        }
    }

    // Resolves the bank field values from a matching BIC, debounced
    private final void bindBicLookup() {
        FieldData bicField = model7.getField("bankBicFieldName");
        if (bicField != null) {
            // changedValues is applied on top of asValueChanges here, unlike the country code and
            // validity chains.
            Observable m = RxValueChangesKt.changedValues(RxValueChangesKt.asValueChanges(bicField.getValueObservable()));
            // Runs before the length filter, so any BIC change, even one that will never be looked
            // up, goes through BicFieldFiller.
            Observable gn = m.doOnNext(value -> invokeVoidConsumerF(new BicFieldFiller(), value));

            Function1 m2 = LengthElevenPredicate.INSTANCE;
            // Only a BIC of exactly 11 characters is looked up; an 8-character one stops here.
            Observable f = gn.filter(value -> invokeBooleanPredicateB(m2, value));
            // A lookup starts only once the BIC has stayed unchanged for 100 ms. Typing the 11th
            // character and then another within 100 ms queries nothing, since the 12-character
            // value is filtered out before debounce.
            Observable cn = f.debounce(100L, TimeUnit.MILLISECONDS);

            Function1 m4 = new BicThesaurusQuery();
            // A newer 11-character BIC disposes the pending query, so an older result cannot
            // arrive after a newer one.
            Observable mapped = cn.switchMapSingle(value -> invokeFlatMapperB(m4, value));
            Intrinsics.checkNotNullExpressionValue(mapped, "switchMapSingle(...)");

            // Every lookup result is applied, even one identical to the previous result.
            Observable b = mapped;
            // BicThesaurusQuery turns query failures into failed Results, so they reach
            // BankLookupResultHandler as values and the chain keeps serving later BICs.
            // BankLookupErrorHandler sees only errors that come from elsewhere in the chain.
            Disposable d = b.subscribe(
                    value -> invokeVoidConsumerG(new BankLookupResultHandler(), value),
                    value -> invokeVoidConsumerH(new BankLookupErrorHandler(bicField), value)
            );
            DisposableKt.addTo(d, getDisposables());
        }
    }

    private static final void invokeVoidConsumerF(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        fn.invoke(obj);
    }

    private static final boolean invokeBooleanPredicateB(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) fn.invoke(obj);
    }

    private static final SingleSource invokeFlatMapperB(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) fn.invoke(obj);
    }

    private static final void invokeVoidConsumerG(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        fn.invoke(obj);
    }

    private static final void invokeVoidConsumerH(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        fn.invoke(obj);
    }

    // Overwrites the bank value fields when the BIC changes
    private final class BicFieldFiller extends Lambda implements Function1 {
        BicFieldFiller() {
            super(1);
        }

        /**
         * Sends the same StringExtKt.getString value to all five bank fields; since
         * setBankFieldValues skips nulls, those fields are replaced only if that value is
         * non-null.
         */
        public final void fillBankFieldsFromBic(String value) {
            BankFormPresenter.setBankFields(BankFormPresenter.this, StringExtKt.getString(StringCompanionObject.INSTANCE), StringExtKt.getString(StringCompanionObject.INSTANCE), StringExtKt.getString(StringCompanionObject.INSTANCE), StringExtKt.getString(StringCompanionObject.INSTANCE), StringExtKt.getString(StringCompanionObject.INSTANCE));
        }

        @Override
        public Object invoke(Object obj) {
            fillBankFieldsFromBic((String) obj);
            return Unit.INSTANCE;
        }
    }

    // Produces the SWIFT thesaurus lookup by BIC as a Result single
    private final class BicThesaurusQuery extends Lambda<SingleSource<? extends Result<? extends Map<String, ? extends String>>>> implements Function1<String, SingleSource<? extends Result<? extends Map<String, ? extends String>>>> {
        BicThesaurusQuery() {
            super(1);
        }

        private static final Result mapToResult(Function1 fn, Object obj) {
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            Intrinsics.checkNotNullParameter(obj, "p0");
            return (Result) fn.invoke(obj);
        }

        /**
         * Turns a query error into a failed Result value so that onErrorReturn can emit it in
         * place of an error signal.
         */
        private static final Result wrapErrorResult(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "it");
            Result.Companion companion = Result.Companion;
            Object v = ResultKt.createFailure(th);
            return ResultCompat.box(v);
        }

        @Override
        public final SingleSource<? extends Result<Map<String, String>>> invoke(String bic) {
            Intrinsics.checkNotNullParameter(bic, "bic");
            ThesaurusMapUseCase uc = BankFormPresenter.this.filteredThesaurusTopicUseCase;
            String tn = ThesaurusType.SWIFT.getThesaurusName();
            String filter = "[0]=='" + bic + "'";
            // Asks for every column named in FIELD_KEY_MAP, so adding an entry there both requests
            // that column and makes it readable through getBankValue.
            List keysList = CollectionsKt.toList(BankFormPresenter.FIELD_KEY_MAP.values());
            ThesaurusMapUseCase.Param param = new ThesaurusMapUseCase.Param(tn, keysList, filter, null, null, 24, null);
            Single o1 = uc.observable(param);
            Function1 m2 = SwiftErrorUnwrapper.INSTANCE;
            // Errors are first passed through SwiftErrorUnwrapper, so a failed Result carries the
            // ErrorMapper form of the error when one exists.
            Single mapped = SingleErrorsKt.mapErrors(o1, m2);
            Function1 m3 = ThesaurusResultWrapper.INSTANCE;
            // The order matters: map wraps successes, and onErrorReturn then catches the mapped
            // errors, so this Single always succeeds with a Result.
            return mapped.map(value -> mapToResult(m3, value))
                    .onErrorReturn(value -> wrapErrorResult((Throwable) value))
                    .subscribeOn(Schedulers.io());
        }
    }

    // Applies thesaurus lookup result to display or error; field values or error text
    private final class BankLookupResultHandler extends Lambda implements Function1 {
        BankLookupResultHandler() {
            super(1);
        }

        public final void applyLookupResult(Result<? extends Map<String, String>> result) {
            Intrinsics.checkNotNull(result);
            // On success the name, city, address and country code come from the row, and columns
            // the row lacks become "". The country name is passed as null, so it stays unchanged.
            if (ResultCompat.isSuccess(result)) {
                Object unboxed = ResultCompat.getOrNull(result);
                Map map = (Map) (!ResultCompat.isFailure(result) ? unboxed : null);
                if (map != null) {
                    setBankFields(BankFormPresenter.this,
                            getBankValue(BankFormPresenter.this, map, "bankNameFieldName"),
                            getBankValue(BankFormPresenter.this, map, "bankCityFieldName"),
                            getBankValue(BankFormPresenter.this, map, "bankAddressFieldName"),
                            null,
                            getBankValue(BankFormPresenter.this, map, "bankCountryCodeFieldName"));
                }
            } else if (ResultCompat.isFailure(result)) {
                ResultCompat.exceptionOrNull(result);
                // On failure the message is built and stored as the BIC field's error rather than
                // thrown.
                Throwable err = ResultCompat.exceptionOrNull(result);
                if (err != null) {
                    Object bicValue = null;
                    // The BIC shown in the message is the field's current resolved value when the
                    // result is handled, not the argument of the query; it is null if the field or
                    // its observable is missing.
                    FieldData bicField = getModel().getField("bankBicFieldName");
                    if (bicField != null) {
                        ObservableValue valueObservable = bicField.getValueObservable();
                        if (valueObservable != null) {
                            bicValue = (String) valueObservable.getResolvedValue();
                        }
                    }
                    // The resource string is formatted with that BIC and then combined with the
                    // error by toApiErrorWithText. A null final message is stored as "".
                    String errorText = getContext().getString(ResourceIds.bicLookupError, bicValue);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    String txt = ThrowableKt.toApiErrorWithText(err, errorText).getMessage();
                    getModel().setFieldError("bankBicFieldName", txt == null ? "" : txt);
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            applyLookupResult((Result) obj);
            return Unit.INSTANCE;
        }
    }

    // Fires when the BIC lookup stream fails; only builds an error message
    private final class BankLookupErrorHandler extends Lambda implements Function1 {
        private final FieldData bicField;

        BankLookupErrorHandler(FieldData bicField) {
            super(1);
            this.bicField = bicField;
        }

        /**
         * Hides the progress indicator when the BIC lookup chain itself fails.
         */
        public final void logLookupError(Throwable th) {
            FragmentUtils.hideProgress(BankFormPresenter.this);
            FieldData field = bicField;
            String errorMessage = "Ошибка обработки поля " + field + ".fieldName";
        }

        @Override
        public Object invoke(Object obj) {
            logLookupError((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    private final void bindBicValidity() {
        FieldData bicField = model7.getField("bankBicFieldName");
        if (bicField != null) {
            // This chain reads getObservable(), not the getValueObservable() used by the lookups,
            // and keeps only the new value of each change.
            Observable valuesObservable = RxValueChangesKt.asValueChanges(bicField.getObservable());
            Function1 m5 = NewValueGetter.INSTANCE;
            Observable mapped = valuesObservable.map(value -> invokeStringMapper(m5, value));
            Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");

            // Repeats of the same string are dropped, but every distinct string is passed on.
            // Going from "A" to "AB" calls setWideActions(true) twice, because the filter compares
            // values, not validity.
            Observable f = ObservableExtKt.distinctUntilChanged(mapped);
            Disposable d = f.subscribe(
                    value -> invokeVoidConsumerA(new BicChangeObserver(), value),
                    value -> invokeVoidConsumerB(new BicLoadErrorHandler(bicField), value)
            );
            DisposableKt.addTo(d, getDisposables());
        }
    }

    private static final String invokeStringMapper(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) fn.invoke(obj);
    }

    private static final void invokeVoidConsumerA(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        fn.invoke(obj);
    }

    private static final void invokeVoidConsumerB(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        fn.invoke(obj);
    }

    /**
     * Holds no members; the static initializer still creates the one instance, stored in the
     * companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * These static accessors let the inner classes and other classes in this package reach private
     * state and methods through an explicit presenter argument.
     */
    public static final ThesaurusMapUseCase getUseCase(BankFormPresenter presenter) {
        return presenter.filteredThesaurusTopicUseCase;
    }

    public static final void setBankFields(BankFormPresenter presenter, String name, String city, String address, String countryName, String countryCode) {
        presenter.setBankFieldValues(name, city, address, countryName, countryCode);
    }

    public static final String getBankValue(BankFormPresenter presenter, Map map, String str) {
        return presenter.lookupFieldValue(map, str);
    }

    public static final Function1 getThesaurusCallListener(BankFormPresenter presenter) {
        return presenter.thesaurusCallListener;
    }

    public static final Map getFieldKeyMap() {
        return FIELD_KEY_MAP;
    }
}
