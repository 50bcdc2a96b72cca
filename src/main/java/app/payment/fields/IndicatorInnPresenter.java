/*
 * Drives the counterparty indicator panel and the suggestion popup for a payment's recipient INN
 * field. bindIndicator stores the views and loads the indicator rights. Only when
 * IndicatorRightValidator accepts them does it start watching the INN field, and it also checks at
 * once an INN of 10 or 12 characters that is already present. Typed text goes to
 * searchContractors, which shows up to ten matches in a popup; picking one runs loadIndicatorByInn
 * with fromPicker true. The check result fills the name, KPP and NDS fields of PaymentModel and
 * the indicator panel, either directly or through the dropdown that showContractorPicker adds to
 * the secondary field. All five Rx subscription sites add to one CompositeDisposable, which every
 * bindIndicator call clears first; popupWindow and onContractorSelected are shared by the search,
 * the popup and the adapter's click handler.
 */
package app.payment.fields;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import api.payload.ContractorSearchRequest;
import api.payload.EmptyQueryRequest;
import api.payload.GetCompanyNameRequest;
import api.payload.GetIndicatorCheckRequest;

import app.account.NdsField;
import app.adapter.ContractorIndicatorAdapter;
import app.adapter.DividedItemAdapter;
import app.component.ContractorsRepository;
import app.component.IndicatorRepository;
import app.contractors.Contractor;
import app.contractors.ContractorOption;
import app.databinding.IndicatorBinding;
import app.deps.FeatureDependencies;
import app.document.valuechange.ValueChangedAction;
import app.documents6.IndicatorLicenseUseCase;
import app.errors.AppException;
import app.itemsource.CompositeItemSource;
import logging.Logger;
import app.mapper4.SummaryMapper;
import app.model.client.SystemProperties;
import app.payment.form.ValueObservableKt;
import app.payment.form.ViewUtilsKt;
import app.payment.model.PaymentModel;
import app.common.Result;
import result.Success;
import app.resources.IdIds;
import app.resources.IdRes;
import app.resources.ResourceIds;
import app.resources.ResourceProvider;
import rx.ObservableExt;
import app.rx.ObservableUtils;
import rx.errors.SingleErrorsKt;
import app.util.FragmentUtils;
import app.util.StringExtKt;
import app.util.ThrowableKt;
import app.validation.InnValidator;

import api.response.ContractorIndicator;
import api.response.ContractorShort;
import api.response.IndicatorCheck;
import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import field.account.action.DropdownAction;
import field.account.action.TextInputAction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.payment.fields.contractor.AccountListMapper;
import app.statement.mapper.StatementMapper;

import usecase.ParamResultObservableUseCase;

/**
 * Presenter for INN indicator logic attached to payment INN field.
 */
public final class IndicatorInnPresenter {

    public static final Companion Companion = new Companion(null);

    private final IndicatorLicenseUseCase indicatorRightUseCase;
    private final IndicatorRepository indicatorRepository;
    /**
     * PaymentModel is not cached: getPaymentModel asks this holder's getWizardRouter() on every
     * access.
     */
    private final FeatureDependencies docModelHolder;
    private final ContractorsRepository contractorsRepository;
    /**
     * Holds the subscriptions from bindIndicator, observeInnInput, searchContractors,
     * loadIndicatorByInn and openWebView, so one clear() cancels them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ResourceProvider resourceManager;
    /**
     * The NDS rate text used by applyIndicatorResponse, which appends "%" to it, so the default
     * "20" becomes "20%".
     */
    private final String defaultNdsRate;

    /**
     * The view references below are null until bindIndicator sets them, and every use checks them
     * for null, so calls made before binding leave the UI unchanged.
     */
    private EditFieldView rcptInnView;
    private EditFieldView secondaryField;
    /**
     * At most one popup is tracked here. Every path that closes it also sets this field to null,
     * and createContractorPopup dismisses any previous popup before replacing it.
     */
    private PopupWindow popupWindow;
    private ViewGroup indicatorContainer;
    private IndicatorBinding indicatorBinding;
    private TextView statusInfo;

    /**
     * A no-op until searchContractors installs a listener for a non-empty result. The adapter's
     * click handler reads whichever listener is current at click time.
     */
    private Function1<? super Contractor, Unit> onContractorSelected = NoopContractorSelectListener.INSTANCE;
    /**
     * Receives the AppException when opening the indicator web page fails; it stays a no-op unless
     * setOnSelected replaces it.
     */
    private Function1<? super AppException, Unit> onSelected = NoopContractorListener.INSTANCE;

    /**
     * Built on the first popup and then reused for every later popup. Its click handler therefore
     * reads popupWindow, rcptInnView and onContractorSelected from the presenter at click time,
     * not at build time.
     */
    private final Lazy<CompositeItemSource> adapter = LazyKt.lazy(new Function0<CompositeItemSource>() {
        @Override
        public final CompositeItemSource invoke() {
            CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
            ContractorIndicatorAdapter contractorAdapter = new ContractorIndicatorAdapter();
            IndicatorInnPresenter presenter = IndicatorInnPresenter.this;
            contractorAdapter.setOnContractorClick(new Function1<Contractor, Unit>() {
                @Override
                public Unit invoke(Contractor contractor) {
                    // Writes the chosen INN into the model and into the edit text, then puts the
                    // cursor after its last character. For an INN of 10 characters the selection
                    // index is 10.
                    IndicatorInnPresenter.access$getPaymentModel(presenter).getInnField().setValue(contractor.getInn());
                    EditFieldView view = IndicatorInnPresenter.access$getRcptInnView$p(presenter);
                    if (view != null) {
                        TextView editText = view.getEditText();
                        if (editText != null) {
                            editText.setText(contractor.getInn());
                        }
                    }
                    EditFieldView view1 = IndicatorInnPresenter.access$getRcptInnView$p(presenter);
                    if (view1 != null) {
                        android.widget.EditText editText = view1.getEditText();
                        if (editText != null) {
                            editText.setSelection(contractor.getInn().length());
                        }
                    }
                    // Closes and forgets the popup before passing the contractor to
                    // onContractorSelected. That listener, set by searchContractors, runs
                    // loadIndicatorByInn with the contractor's INN, KPP and name.
                    PopupWindow window = IndicatorInnPresenter.access$getPopupWindow$p(presenter);
                    if (window != null) {
                        window.dismiss();
                    }
                    IndicatorInnPresenter.access$setPopupWindow$p(presenter, null);
                    IndicatorInnPresenter.access$getOnContractorSelected$p(presenter).invoke(contractor);
                    return Unit.INSTANCE;
                }
            });
            return builder.addSource(contractorAdapter).build();
        }
    });

    public void bindIndicator(EditFieldView rcptInnView, ViewGroup indicatorContainer, IndicatorBinding indicatorBinding, TextView statusInfo, EditFieldView secondaryField, boolean replacementInstrument) {
        // Rebinding cancels the INN observer, pending searches and checks from the previous
        // binding, so two observers never react to the same field. It does not close popupWindow
        // or reset onContractorSelected.
        disposables.clear();
        this.rcptInnView = rcptInnView;
        this.secondaryField = secondaryField;
        this.indicatorContainer = indicatorContainer;
        this.indicatorBinding = indicatorBinding;
        this.statusInfo = statusInfo;
        Single<IndicatorRights> source = loadIndicatorRight();
        Function1 validator = IndicatorRightValidator.INSTANCE;
        // IndicatorRightValidator throws when the rights are not available, which turns the
        // success into the failure branch below.
        Single validated = source.map(value -> mapToRightModel(validator, value));
        Single shared = ObservableUtils.applySchedulers(validated);
        Function1 onRights = new Function1<IndicatorRights, Unit>() {
            @Override
            public Unit invoke(IndicatorRights rights) {
                IndicatorInnPresenter presenter = IndicatorInnPresenter.this;
                // INN observation starts only after the rights pass, and it captures these rights
                // and replacementInstrument for every later search and check.
                IndicatorInnPresenter.access$observeInnInput(presenter, rights, replacementInstrument);
                String inn = IndicatorInnPresenter.access$getPaymentModel(IndicatorInnPresenter.this).getInnField().getValue();
                // An INN already in the model is checked without waiting for typing. Empty KPP and
                // name are passed so that loadIndicatorByInn falls back to the values from the
                // indicator; fromPicker is false, so no dropdown is added.
                if (IndicatorInnPresenter.access$checkInnLength(IndicatorInnPresenter.this, inn)) {
                    IndicatorInnPresenter presenterRef = IndicatorInnPresenter.this;
                    IndicatorInnPresenter.access$loadIndicatorByInn(presenterRef, inn, StringExtKt.empty(StringCompanionObject.INSTANCE), StringExtKt.empty(StringCompanionObject.INSTANCE), rights, replacementInstrument, false);
                }
                return Unit.INSTANCE;
            }
        };
        Consumer onNext = value -> invokeOnSuccessConsumer(onRights, value);
        Function1 onFailure = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                // Any failure here, including the validator's exception, is only logged, so the
                // INN field is never observed for this binding.
                Logger.logWithDefaults(IndicatorInnPresenter.this, "Отсутствует лицензия на индикатор", null, 2, null);
                return Unit.INSTANCE;
            }
        };
        Disposable subscription = shared.subscribe(onNext, error -> invokeOnFailureConsumer(onFailure, error));
        DisposableKt.addTo(subscription, disposables);
    }

    /**
     * The static helpers in this class adapt Kotlin Function1 values to Rx callbacks; this one
     * casts the mapped value to IndicatorRights.
     */
    private static IndicatorRights mapToRightModel(Function1 mapper, Object value) {
        return (IndicatorRights) mapper.invoke(value);
    }

    private static void invokeOnSuccessConsumer(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static void invokeOnFailureConsumer(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private CompositeItemSource getAdapter() {
        return adapter.getValue();
    }

    /**
     * Asks the license use case for the indicator rights without a parameter.
     */
    private Single<IndicatorRights> loadIndicatorRight() {
        return ParamResultObservableUseCase.observableWithDefaults(indicatorRightUseCase, null, 1, null);
    }

    private PaymentModel getPaymentModel() {
        return docModelHolder.getWizardRouter();
    }

    private void observeInnInput(IndicatorRights rights, boolean replacementInstrument) {
        // Only a value that stays unchanged for 300 ms passes, so typing "123" quickly yields one
        // event for "123". distinctUntilChanged then drops an event equal to the one before it.
        Observable changes = ValueObservableKt.toChangeObservable(getPaymentModel().getInnField()).debounce(300L, TimeUnit.MILLISECONDS).distinctUntilChanged();
        Observable<ValueChangedAction> changesOnly = ObservableExt.applySchedulers(changes);
        Consumer onNext = value -> invokeOnNextConsumer(new Function1<ValueChangedAction<String>, Unit>() {
            @Override
            public Unit invoke(ValueChangedAction<String> change) {
                IndicatorInnPresenter presenter = IndicatorInnPresenter.this;
                // Only a non-empty change made in the view starts a search. Before it runs, the
                // panel and any picker dropdown from the previous INN are cleared.
                if (change.isChangedFromView() && change.getValue().length() > 0) {
                    IndicatorInnPresenter.access$resetIndicatorView(presenter);
                    IndicatorInnPresenter.access$resetEditField(presenter, IndicatorInnPresenter.access$getSecondaryField$p(presenter));
                    IndicatorInnPresenter.access$searchContractors(presenter, change.getValue(), rights, replacementInstrument);
                } else {
                    PopupWindow window = IndicatorInnPresenter.access$getPopupWindow$p(presenter);
                    if (window != null) {
                        window.dismiss();
                    }
                    IndicatorInnPresenter.access$setPopupWindow$p(presenter, null);
                }
                return Unit.INSTANCE;
            }
        }, value);
        // Errors are dropped. By Rx rules the subscription then ends, so later typing triggers
        // nothing until bindIndicator runs again.
        Consumer onError = value -> invokeOnErrorConsumer(new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                return Unit.INSTANCE;
            }
        }, value);
        Disposable subscription = changesOnly.subscribe(onNext, onError);
        DisposableKt.addTo(subscription, disposables);
    }

    private static void invokeOnNextConsumer(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static void invokeOnErrorConsumer(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Checks the length only, not the characters. For example, "1234567890" passes, and
     * "12345678901" with 11 characters fails.
     */
    private boolean isInnLengthValid(String inn) {
        return ArraysKt.contains(new Integer[]{10, 12}, inn.length());
    }

    private void searchContractors(String inn, IndicatorRights rights, boolean replacementInstrument) {
        // Short prefixes are matched against local contractors only
        Single<Result<List<Contractor>>> source = inn.length() >= 7 ? searchContractorsRemote(inn) : searchLocalContractors(inn);
        Function1 onSearchFailure = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                FragmentUtils.hideLoading(IndicatorInnPresenter.this);
                return Unit.INSTANCE;
            }
        };
        // doOnError hides the loading indicator, and onErrorReturn turns the failure into an error
        // Result. A failed search therefore still reaches onResult and closes the popup.
        Single<Result<List<Contractor>>> recovered = source.doOnError(error -> invokeOnSearchError(onSearchFailure, error)).onErrorReturn(error -> toContractorErrorResult(error));
        Single shared = ObservableUtils.applySchedulers(recovered);
        Function1 onResult = new Function1<Result<List<Contractor>>, Unit>() {
            @Override
            public Unit invoke(Result<List<Contractor>> result) {
                // Only a non-empty success shows the popup. An empty success or an error Result
                // closes any open popup.
                if (result instanceof Success) {
                    Success<List<Contractor>> success = (Success) result;
                    if (!success.getResult().isEmpty()) {
                        IndicatorInnPresenter presenter = IndicatorInnPresenter.this;
                        // This listener, replaced on each successful search, captures that
                        // search's rights and replacementInstrument and marks the check as coming
                        // from the picker.
                        IndicatorInnPresenter.access$setContractorListener(presenter, new Function1<Contractor, Unit>() {
                            @Override
                            public Unit invoke(Contractor contractor) {
                                IndicatorInnPresenter.access$loadIndicatorByInn(presenter, contractor.getInn(), contractor.getKpp(), contractor.getName(), rights, replacementInstrument, true);
                                return Unit.INSTANCE;
                            }
                        });
                        // Shows at most the first 10 contractors of the already sorted list.
                        IndicatorInnPresenter.access$showContractorPopup(IndicatorInnPresenter.this, CollectionsKt.take(success.getResult(), 10));
                        return Unit.INSTANCE;
                    }
                }
                PopupWindow window = IndicatorInnPresenter.access$getPopupWindow$p(IndicatorInnPresenter.this);
                if (window != null) {
                    window.dismiss();
                }
                IndicatorInnPresenter.access$setPopupWindow$p(IndicatorInnPresenter.this, null);
                return Unit.INSTANCE;
            }
        };
        Consumer onNext = value -> invokeOnContractorsResult(onResult, value);
        Function1 onIgnored = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                return Unit.INSTANCE;
            }
        };
        // Source errors have already become Results above, so this callback ignores whatever still
        // arrives.
        Disposable subscription = shared.subscribe(onNext, error -> invokeOnContractorsError(onIgnored, error));
        DisposableKt.addTo(subscription, disposables);
    }

    private static void invokeOnSearchError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Wraps a search failure as an error Result that keeps the Throwable alongside a fixed
     * message.
     */
    private static Result toContractorErrorResult(Throwable error) {
        return Result.Companion.error("Ошибка получения информации контрагентов по префиксу инн через индикатор", error);
    }

    private static void invokeOnContractorsResult(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static void invokeOnContractorsError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Runs the indicator search and the local contractor list on the io scheduler. It merges their
     * INN-prefix matches into one list sorted by INN, in which indicator entries win over local
     * entries with the same INN.
     */
    private Single<Result<List<Contractor>>> searchContractorsRemote(String query) {
        Single indicatorSingle = ((Single) indicatorRepository.searchByInn().execute(new ContractorSearchRequest(query, true))).subscribeOn(Schedulers.io());
        Single contractorsSingle = ((Single) contractorsRepository.getContractors().execute(new EmptyQueryRequest())).subscribeOn(Schedulers.io());
        Single s1 = indicatorSingle.subscribeOn(Schedulers.io());
        Single s2 = contractorsSingle.subscribeOn(Schedulers.io());
        // zip waits for both results. If either fails, the combined Single fails, and
        // searchContractors turns that into an error Result.
        Single zipped = Single.zip(s1, s2, new BiFunction<ContractorIndicator, List<ContractorShort>, Result<List<Contractor>>>() {
            @Override
            public Result<List<Contractor>> apply(ContractorIndicator t, List<ContractorShort> u) {
                List<ContractorShort> shorts = u;
                ContractorIndicator indicatorResponse = t;
                CharSequence sequence = indicatorResponse.getFilter();
                Result result;
                // A non-empty indicator filter together with an empty local list gives an error
                // with an empty message, and searchContractors then closes the popup.
                if ((sequence == null ? "" : sequence).length() > 0 && shorts.isEmpty()) {
                    result = Result.Companion.error("");
                } else {
                    Iterable<IndicatorCheck> indicators = indicatorResponse.getIndicators();
                    ArrayList matchedIndicators = new ArrayList<>();
                    for (Object item : indicators) {
                        String name = ((IndicatorCheck) item).getInn();
                        if (name == null) {
                            name = "";
                        }
                        // Case-sensitive prefix match on the INN (the query is the INN field's
                        // text). A null INN counts as "" and matches only an empty query.
                        if (StringsKt.startsWith(name, query, false)) {
                            matchedIndicators.add(item);
                        }
                    }
                    // AccountListMapper may return null for an entry, and filterNotNull drops such
                    // entries before the merge.
                    AccountListMapper accountListMapper = AccountListMapper.instance;
                    Collection mappedIndicators = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchedIndicators, 10));
                    Iterator iterator = matchedIndicators.iterator();
                    while (iterator.hasNext()) {
                        mappedIndicators.add(accountListMapper.map((IndicatorCheck) iterator.next()));
                    }
                    List matchedFromIndicators = CollectionsKt.filterNotNull(mappedIndicators);
                    Iterable iterable1 = (Iterable) shorts;
                    ArrayList matchedShorts = new ArrayList<>();
                    for (Object item : iterable1) {
                        if (StringsKt.startsWith(((ContractorShort) item).getInn(), query, false)) {
                            matchedShorts.add(item);
                        }
                    }
                    StatementMapper accountMapper = StatementMapper.instance;
                    ArrayList mappedShorts = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchedShorts, 10));
                    Iterator iterator1 = matchedShorts.iterator();
                    while (iterator1.hasNext()) {
                        mappedShorts.add(accountMapper.map((ContractorShort) iterator1.next()));
                    }
                    Iterable iterable2 = (Iterable) matchedFromIndicators;
                    // The INNs of the indicator matches, used below to skip local duplicates.
                    ArrayList innList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    for (Contractor contractor : (Iterable<Contractor>) iterable2) {
                        innList.add(contractor.getInn());
                    }
                    // Local contractors are added only when the indicator did not return the same INN
                    List merged = CollectionsKt.createListBuilder();
                    merged.addAll((Collection) matchedFromIndicators);
                    // Each local contractor goes through a linear search of innList and is added
                    // only when no indicator INN equals its INN. For example, with query
                    // "1234567", indicator INNs [1234567890] and local INNs [1234567890,
                    // 1234567111], the merge is [1234567890 from the indicator, 1234567111 from
                    // the local list]. Duplicates within one source are kept.
                    for (Contractor contractor : (ArrayList<Contractor>) mappedShorts) {
                        Iterator iterator2 = innList.iterator();
                        while (true) {
                            Object inn;
                            if (iterator2.hasNext()) {
                                inn = iterator2.next();
                                if (!Intrinsics.areEqual((String) inn, contractor.getInn())) {
                                    continue;
                                }
                            } else {
                                inn = null;
                            }
                            if ((String) inn == null) {
                                merged.add(contractor);
                            }
                            break;
                        }
                    }
                    // Sorts ascending by INN string, and compareValues puts a null INN first. The
                    // example above becomes [1234567111, 1234567890].
                    List sorted = CollectionsKt.sortedWith((Iterable) CollectionsKt.build(merged), new Comparator<Contractor>() {
                        @Override
                        public final int compare(Contractor first, Contractor second) {
                            return ComparisonsKt.compareValues(first.getInn(), second.getInn());
                        }
                    });
                    result = Result.Companion.success(sorted);
                }
                return result;
            }
        });
        return zipped;
    }

    /**
     * An empty local list gives an error with an empty message. A non-empty list with no INN
     * match gives an empty success, which also closes the popup.
     */
    private Single<Result<List<Contractor>>> searchLocalContractors(String query) {
        // The local list is fetched without a query and filtered here by INN prefix, using the
        // same case-sensitive startsWith as the remote path.
        Single source = (Single) contractorsRepository.getContractors().execute(new EmptyQueryRequest());
        Function1 filter = new Function1<List<ContractorShort>, Result<List<Contractor>>>() {
            @Override
            public final Result<List<Contractor>> invoke(List<ContractorShort> localContractors) {
                Result result;
                if (localContractors.isEmpty()) {
                    result = Result.Companion.error("");
                } else {
                    Iterable<ContractorShort> iterable = (Iterable) localContractors;
                    String s = query;
                    ArrayList matched = new ArrayList<>();
                    for (Object item : iterable) {
                        if (StringsKt.startsWith(((ContractorShort) item).getInn(), s, false)) {
                            matched.add(item);
                        }
                    }
                    StatementMapper mapper = StatementMapper.instance;
                    Collection mappedContractors = new ArrayList(CollectionsKt.collectionSizeOrDefault(matched, 10));
                    Iterator iterator = matched.iterator();
                    while (iterator.hasNext()) {
                        mappedContractors.add(mapper.map((ContractorShort) iterator.next()));
                    }
                    // Sorts ascending by INN, as in the remote path, so the cut to 10 in
                    // searchContractors keeps the lowest INNs.
                    List sorted = CollectionsKt.sortedWith(mappedContractors, new Comparator<Contractor>() {
                        @Override
                        public final int compare(Contractor first, Contractor second) {
                            return ComparisonsKt.compareValues(first.getInn(), second.getInn());
                        }
                    });
                    result = Result.Companion.success(sorted);
                }
                return result;
            }
        };
        Single mapped = source.map(value -> mapLocalContractors(filter, value));
        return mapped;
    }

    private static Result mapLocalContractors(Function1 mapper, Object value) {
        return (Result) mapper.invoke(value);
    }

    /**
     * Replaces the tracked popup with a new one that lists the contractors. Showing it is left to
     * showContractorPopup.
     */
    private void createContractorPopup(Context context, List<Contractor> contractors) {
        PopupWindow oldPopup = popupWindow;
        if (oldPopup != null) {
            oldPopup.dismiss();
        }
        // Inflated with a null parent, so the popup sizes the view.
        View popupView = LayoutInflater.from(context).inflate(IdIds.contractorPopup, null);
        View anchor;
        // Popup matches the INN field width; the height is capped once more than four items are shown
        popupWindow = new PopupWindow(popupView, (anchor = rcptInnView) != null ? anchor.getMeasuredWidth() : -1, contractors.size() > 4 ? 600 : -2, false);
        ((RecyclerView) popupView.findViewById(IdRes.contractorList)).setAdapter(getAdapter());
        getAdapter().submitItems(contractors);
        PopupWindow popup2 = popupWindow;
        if (popup2 != null) {
            // -1 as an ARGB colour is opaque white.
            popup2.setBackgroundDrawable(new ColorDrawable(-1));
        }
        PopupWindow popup3 = popupWindow;
        if (popup3 != null) {
            popup3.setElevation(10.0F);
        }
        PopupWindow popup4 = popupWindow;
        if (popup4 != null) {
            // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
            popup4.setInputMethodMode(2);
        }
        // setTouchModal exists only from API 29 (Q). On older versions this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PopupWindow popup5 = popupWindow;
            if (popup5 != null) {
                popup5.setTouchModal(false);
            }
        }
        PopupWindow popup5 = popupWindow;
        if (popup5 != null) {
            popup5.setOutsideTouchable(true);
        }
    }

    /**
     * Does nothing when no INN view is bound, because the popup needs the field's context and
     * position.
     */
    private void showContractorPopup(List<Contractor> contractors) {
        View anchor = rcptInnView;
        if (anchor != null) {
            Context context = anchor.getContext();
            createContractorPopup(context, contractors);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            PopupWindow popup = popupWindow;
            if (popup != null) {
                // Places the popup's top-left corner in absolute screen coordinates (gravity 0)
                // just below the field. For example, a field at (32, 400) with a height of 120
                // puts the popup at (32, 520).
                popup.showAtLocation(anchor, 0, location[0], location[1] + anchor.getMeasuredHeight());
            }
        }
    }

    /**
     * Checks one INN with the indicator and applies the result. kppValue and nameValue take
     * priority over the indicator's values, and fromPicker selects the dropdown path.
     */
    private void loadIndicatorByInn(String inn, String kppValue, String nameValue, IndicatorRights rights, boolean replacementInstrument, boolean fromPicker) {
        Single source = (Single) indicatorRepository.checkIndicator().execute(new GetIndicatorCheckRequest(inn));
        Function1 mapper = new Function1<IndicatorCheck, IndicatorCheckModel>() {
            @Override
            public final IndicatorCheckModel invoke(IndicatorCheck response) {
                return SummaryMapper.instance.map(response);
            }
        };
        Single mapped = source.map(value -> mapToIndicatorCheck(mapper, value));
        // A response with a non-empty error message becomes an error Result, as a request failure
        // does below.
        Function1 toResult = IndicatorCheckResultMapper.INSTANCE;
        Single<Result<IndicatorCheckModel>> resultSingle = mapped.map(value -> mapIndicatorCheckResult(toResult, value));
        Function1 onFailure = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                FragmentUtils.hideLoading(IndicatorInnPresenter.this);
                return Unit.INSTANCE;
            }
        };
        // The same recovery as in searchContractors: loading is hidden and the failure becomes an
        // error Result, so onResult always runs.
        Single<Result<IndicatorCheckModel>> recovered = resultSingle.doOnError(error -> invokeOnIndicatorCheck(onFailure, error)).onErrorReturn(error -> toIndicatorErrorResult(error));
        Single shared = ObservableUtils.applySchedulers(recovered);
        Function1 onResult = new Function1<Result<IndicatorCheckModel>, Unit>() {
            @Override
            public Unit invoke(Result<IndicatorCheckModel> result) {
                // On failure the panel is hidden and only the given name and KPP are applied. From
                // bindIndicator both are empty, so applyIndicatorFields writes empty strings into
                // fields that are empty or, with replacementInstrument, into any field.
                if (!(result instanceof Success)) {
                    IndicatorInnPresenter.access$resetIndicatorView(IndicatorInnPresenter.this);
                    IndicatorInnPresenter.access$applyIndicatorFields(IndicatorInnPresenter.this, nameValue, kppValue, replacementInstrument);
                    return Unit.INSTANCE;
                }
                Success<IndicatorCheckModel> success = (Success) result;
                CharSequence sequence = success.getResult().getErrorCode();
                // A response with a non-empty error code changes nothing, and the panel keeps its
                // current state.
                if (sequence != null && sequence.length() != 0) {
                    return Unit.INSTANCE;
                }
                // The dropdown path runs only for a contractor from the popup whose indicator INN
                // passes InnValidator.
                if (fromPicker && InnValidator.Companion.isValid(success.getResult().getInn())) {
                    if (replacementInstrument) {
                        // Clearing the name means that showContractorPicker finds no option with
                        // that name and sets the first option's name.
                        IndicatorInnPresenter.access$getPaymentModel(IndicatorInnPresenter.this).getNameField().setValue(StringExtKt.empty(StringCompanionObject.INSTANCE));
                    }
                    IndicatorInnPresenter presenter = IndicatorInnPresenter.this;
                    IndicatorCheckModel indicator = success.getResult();
                    IndicatorInnPresenter.access$applyIndicatorWithPicker(presenter, indicator, rights, replacementInstrument);
                } else {
                    // Direct path: the panel is filled only when the rights allow it, and the name
                    // and KPP are applied in either case.
                    if (rights.shouldFillFields()) {
                        IndicatorInnPresenter presenter = IndicatorInnPresenter.this;
                        IndicatorCheckModel indicator = success.getResult();
                        IndicatorInnPresenter.access$fillIndicatorFields(presenter, indicator);
                    }
                    IndicatorInnPresenter presenter = IndicatorInnPresenter.this;
                    // A non-empty given value wins. When the given name is empty the indicator's
                    // shortName is used, and "" when that is null; KPP follows the same rule.
                    String nameToUse = nameValue;
                    int length = nameToUse.length();
                    String emptyString = "";
                    if (length == 0) {
                        nameToUse = success.getResult().getShortName();
                        if (nameToUse == null) {
                            nameToUse = "";
                        }
                    }
                    String kppToUse = kppValue;
                    if (kppToUse.length() == 0) {
                        String kpp = success.getResult().getKpp();
                        kppToUse = kpp != null ? kpp : emptyString;
                    }
                    IndicatorInnPresenter.access$applyIndicatorFields(presenter, nameToUse, kppToUse, replacementInstrument);
                }
                return Unit.INSTANCE;
            }
        };
        Consumer onNext = value -> invokeOnIndicatorResult(onResult, value);
        Function1 onIgnored = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                return Unit.INSTANCE;
            }
        };
        Disposable subscription = shared.subscribe(onNext, error -> invokeOnIndicatorError(onIgnored, error));
        DisposableKt.addTo(subscription, disposables);
    }

    private static IndicatorCheckModel mapToIndicatorCheck(Function1 mapper, Object value) {
        return (IndicatorCheckModel) mapper.invoke(value);
    }

    private static Result mapIndicatorCheckResult(Function1 mapper, Object value) {
        return (Result) mapper.invoke(value);
    }

    private static void invokeOnIndicatorCheck(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static Result toIndicatorErrorResult(Throwable error) {
        return Result.Companion.error("Ошибка получения информации по индикатору", error);
    }

    private static void invokeOnIndicatorResult(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static void invokeOnIndicatorError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * By && precedence the name is written when (the name is empty and not locked) or
     * replacementInstrument is true. For example, "Old" stays when replacementInstrument is false,
     * and with true it is overwritten even when locked. KPP is written when it is empty or
     * replacementInstrument is true.
     */
    private void applyIndicatorFields(String name, String kpp, boolean replacementInstrument) {
        if (getPaymentModel().getNameField().getValue().length() == 0 && !getPaymentModel().isNameLocked() || replacementInstrument) {
            getPaymentModel().getNameField().setValue(name);
        }
        if (getPaymentModel().getKppField().getValue().length() == 0 || replacementInstrument) {
            getPaymentModel().getKppField().setValue(kpp);
        }
    }

    /**
     * Applies a full indicator result. The panel is filled only if the rights allow it; the name
     * and KPP come from the indicator, or "" when null; the NDS fields are then computed from the
     * configured rate, for example "20%".
     */
    private void applyIndicatorResponse(IndicatorCheckModel indicator, IndicatorRights rights, boolean replacementInstrument) {
        if (rights.shouldFillFields()) {
            fillIndicatorFields(indicator);
        }

        String shortName = indicator.getShortName();
        String nameOrEmpty = shortName == null ? "" : shortName;
        String kpp = indicator.getKpp();
        applyIndicatorFields(nameOrEmpty, kpp != null ? kpp : "", replacementInstrument);
        applyRegionCode(this.defaultNdsRate + "%");
    }

    /**
     * Shows the panel and fills its four counters, each defaulting to "0" when null, together with
     * the status text.
     */
    private void fillIndicatorFields(IndicatorCheckModel indicator) {
        ViewGroup container = indicatorContainer;
        if (container != null) {
            ViewUtilsKt.setVisible(container, true);
        }
        IndicatorBinding binding = indicatorBinding;
        if (binding != null) {
            String achievements = indicator.getAchievements();
            binding.setAchievements(achievements == null ? "0" : achievements);
            String criticalFacts = indicator.getCriticalFacts();
            binding.setCriticalFacts(criticalFacts == null ? "0" : criticalFacts);
            String activityFacts = indicator.getActivityFacts();
            binding.setActivityFacts(activityFacts == null ? "0" : activityFacts);
            String payAttention = indicator.getPayAttentionFacts();
            binding.setPayAttentionFacts(payAttention != null ? payAttention : "0");
        }
        TextView status = this.statusInfo;
        if (status != null) {
            String statusText = indicator.getStatusText();
            status.setText(statusText == null ? "" : statusText);
        }
        ViewGroup container2 = indicatorContainer;
        if (container2 != null) {
            // Each fill replaces the click listener. The INN is read from the model at click time,
            // so the page opened is for the INN current at that moment.
            ViewUtilsKt.onClick(container2, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    ViewDataBinding root = IndicatorInnPresenter.access$getIndicatorBinding(IndicatorInnPresenter.this);
                    if (root != null) {
                        IndicatorInnPresenter presenter = IndicatorInnPresenter.this;
                        Context context = root.getRoot().getContext();
                        IndicatorInnPresenter.access$openWebView(presenter, context, IndicatorInnPresenter.access$getPaymentModel(presenter).getInnField().getValue());
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Hides the panel, removes its click listener so a hidden panel cannot open the web page, and
     * clears the status text.
     */
    private void resetIndicatorView() {
        ViewGroup container = indicatorContainer;
        if (container != null) {
            ViewUtilsKt.setGone(container, true);
        }
        View containerView = indicatorContainer;
        if (containerView != null) {
            containerView.setOnClickListener(null);
        }
        TextView status = this.statusInfo;
        if (status != null) {
            status.setText("");
        }
    }

    /**
     * Fetches the indicator page URL for the INN and opens it in WebViewActivity. Errors go
     * through IndicatorErrorMapper before they reach onSelected.
     */
    private void openWebView(Context context, String inn) {
        Single source = ObservableUtils.applySchedulers(SingleErrorsKt.mapError((Single) indicatorRepository.getIndicatorUrl().execute(new GetCompanyNameRequest(inn)), IndicatorErrorMapper.INSTANCE));
        Function1 onUrl = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String url) {
                Context ctx = context;
                WebViewActivity.WebViewIntentFactory factory = WebViewActivity.factory;
                // The title is the indicatorTitle resource formatted with the INN.
                String title = context.getString(ResourceIds.indicatorTitle, inn);
                ctx.startActivity(factory.createIntent(ctx, url, title));
                return Unit.INSTANCE;
            }
        };
        Consumer onNext = value -> invokeOnWebViewUrl(onUrl, value);
        Function1 onFailure = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                // The failure reaches the onSelected listener as an AppException built by
                // toApiError with the indicatorOpenError resource.
                Function1<AppException, Unit> listener = IndicatorInnPresenter.this.getOnSelected();
                listener.invoke(ThrowableKt.toApiError(error, ResourceIds.indicatorOpenError));
                return Unit.INSTANCE;
            }
        };
        Disposable subscription = source.subscribe(onNext, error -> invokeOnWebViewError(onFailure, error));
        DisposableKt.addTo(subscription, disposables);
    }

    private static void invokeOnWebViewUrl(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static void invokeOnWebViewError(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Stores the given text in the region-code field, then recomputes the NDS type and value from
     * the current NDS rate and that text.
     */
    private void applyRegionCode(String regionCode) {
        getPaymentModel().getRegionCodeField().setValue(regionCode);
        Pair<String, String> pair = NdsField.helper.compute(resourceManager, getPaymentModel().getNdsRateField().getValue(), regionCode);
        String first = pair.component1();
        String second = pair.component2();
        // A null value from the pair is stored as an empty string, and the first element is stored
        // as the NDS type.
        getPaymentModel().getNdsValueField().setValue(second == null ? StringExtKt.empty(StringCompanionObject.INSTANCE) : second);
        getPaymentModel().getNdsTypeField().setValue(first);
    }

    /**
     * Undoes showContractorPicker on a field: it removes any DropdownAction, clears the focus
     * listener and sets a no-op click action. A null view is ignored.
     */
    private void resetEditField(EditFieldView view) {
        if (view != null) {
            DropdownAction dropdown = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
            if (dropdown != null) {
                view.removeAction(dropdown);
            }
            view.getEditText().setOnFocusChangeListener(null);
            ViewUtilsKt.setClickAction(view.getEditText(), EmptyUnitAction.INSTANCE);
        }
    }

    /**
     * Adds to the secondary field a two-option dropdown built from the indicator's shortName and
     * applies the first option when the name field matches it. With no secondary field, nothing at
     * all is applied.
     */
    private void showContractorPicker(IndicatorCheckModel indicator, IndicatorRights rights, boolean replacementInstrument) {
        String shortName = indicator.getShortName();
        String nameOrEmpty = shortName == null ? "" : shortName;
        ContractorOption.Type individualType = ContractorOption.Type.INDIVIDUAL;
        ContractorOption individualOption = new ContractorOption(nameOrEmpty, individualType);
        String shortNameAgain = indicator.getShortName();
        String privateName = shortNameAgain != null ? shortNameAgain : "";
        // The array order must match the enum ordinals, INDIVIDUAL at 0 and PRIVATE at 1, because
        // the ordinals are used as list indexes below and in the selection handler.
        ContractorOption[] optionArray = new ContractorOption[2];
        optionArray[0] = individualOption;
        ContractorOption.Type privateType = ContractorOption.Type.PRIVATE;
        optionArray[1] = new ContractorOption(privateName, privateType);
        List<ContractorOption> options = CollectionsKt.listOf(optionArray);
        EditFieldView fieldView = secondaryField;
        if (fieldView != null) {
            Context context = fieldView.getContext();
            int itemLayoutId = IdIds.contractorOptionItem;
            DividedItemAdapter adapter = new DividedItemAdapter(options, context, itemLayoutId);
            adapter.addAll((Collection) options);
            TextInputAction[] actions = new TextInputAction[1];
            DropdownAction dropdown = new DropdownAction(false, 1, null);
            dropdown.setAdapter(adapter);
            Iterable iterable = (Iterable) options;
            int names = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList nameList = new ArrayList<>(names);
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                ContractorOption option = (ContractorOption) iterator.next();
                nameList.add(option.getName());
            }
            // A name that matches neither option is replaced with the first option's name. For
            // example, the name cleared in loadIndicatorByInn becomes the shortName.
            if (!nameList.contains(getPaymentModel().getNameField().getValue())) {
                getPaymentModel().getNameField().setValue(options.get(ContractorOption.Type.INDIVIDUAL.ordinal()).getName());
            }
            // When the name is the first option's name, the full indicator result is applied at
            // once, without waiting for a selection.
            if (Intrinsics.areEqual(getPaymentModel().getNameField().getValue(), options.get(ContractorOption.Type.INDIVIDUAL.ordinal()).getName())) {
                applyIndicatorResponse(indicator, rights, replacementInstrument);
            }
            dropdown.setOnItemSelected(new Function1<Number, Unit>() {
                @Override
                public Unit invoke(Number optionIndex) {
                    int index = optionIndex.intValue();
                    // Index 0 applies the indicator result again. Index 1 hides the panel and
                    // computes NDS from the privatePersonNds resource text instead of the
                    // configured rate.
                    if (index == ContractorOption.Type.INDIVIDUAL.ordinal()) {
                        IndicatorInnPresenter.access$applyIndicatorResponse(IndicatorInnPresenter.this, indicator, rights, replacementInstrument);
                    } else if (index == ContractorOption.Type.PRIVATE.ordinal()) {
                        IndicatorInnPresenter.access$resetIndicatorView(IndicatorInnPresenter.this);
                        IndicatorInnPresenter presenter = IndicatorInnPresenter.this;
                        IndicatorInnPresenter.access$applyRegionCode(presenter, IndicatorInnPresenter.access$getResourceManager$p(presenter).getString(ResourceIds.privatePersonNds));
                    }
                    // After either branch the name field takes the selected option's name.
                    IndicatorInnPresenter.access$getPaymentModel(IndicatorInnPresenter.this).getNameField().setValue(options.get(index).getName());
                    return Unit.INSTANCE;
                }
            });
            actions[0] = dropdown;
            // The dropdown stays on the field until observeInnInput calls resetEditField for the
            // next INN change made in the view.
            fieldView.addActions(actions);
        }
    }

    /**
     * Unchecked cast of the stored listener back to an exact Function1 type.
     */
    public final Function1<AppException, Unit> getOnSelected() {
        return (Function1<AppException, Unit>) onSelected;
    }

    public final void setOnSelected(Function1<? super AppException, Unit> onSelectedListener) {
        onSelected = onSelectedListener;
    }

    /**
     * The companion has no members, and only the class's static Companion field creates it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The listener defaults are assigned again here, to the same no-op instances as in the field
     * initializers.
     */
    public IndicatorInnPresenter(FeatureDependencies docModelHolder, IndicatorLicenseUseCase getIndicatorRightCaseUseCase, IndicatorRepository indicatorRepository, ContractorsRepository contractorsRepository, ResourceProvider rm, SystemProperties clientProperties) {
        this.docModelHolder = docModelHolder;
        this.indicatorRightUseCase = getIndicatorRightCaseUseCase;
        this.indicatorRepository = indicatorRepository;
        this.contractorsRepository = contractorsRepository;
        this.resourceManager = rm;
        this.onSelected = NoopContractorListener.INSTANCE;
        // The configured value of DOCUMENTS.PAYMENT.NDS, with "20" passed to ifEmptyOr.
        this.defaultNdsRate = StringExtKt.ifEmptyOr(clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS"), "20");
        this.onContractorSelected = NoopContractorSelectListener.INSTANCE;
    }

    /**
     * The static access$ methods let the anonymous classes above reach private members; each
     * forwards its arguments unchanged.
     */
    public static final void access$applyIndicatorFields(IndicatorInnPresenter indicatorInnPresenter, String name, String kpp, boolean replacementInstrument) {
        indicatorInnPresenter.applyIndicatorFields(name, kpp, replacementInstrument);
    }

    public static final void access$applyIndicatorResponse(IndicatorInnPresenter indicatorInnPresenter, IndicatorCheckModel indicator, IndicatorRights rights, boolean replacementInstrument) {
        indicatorInnPresenter.applyIndicatorResponse(indicator, rights, replacementInstrument);
    }

    /**
     * Forwards to showContractorPicker.
     */
    public static final void access$applyIndicatorWithPicker(IndicatorInnPresenter indicatorInnPresenter, IndicatorCheckModel indicator, IndicatorRights rights, boolean replacementInstrument) {
        indicatorInnPresenter.showContractorPicker(indicator, rights, replacementInstrument);
    }

    public static final void access$applyRegionCode(IndicatorInnPresenter indicatorInnPresenter, String regionCode) {
        indicatorInnPresenter.applyRegionCode(regionCode);
    }

    /**
     * Forwards to isInnLengthValid.
     */
    public static final boolean access$checkInnLength(IndicatorInnPresenter indicatorInnPresenter, String inn) {
        return indicatorInnPresenter.isInnLengthValid(inn);
    }

    public static final void access$fillIndicatorFields(IndicatorInnPresenter indicatorInnPresenter, IndicatorCheckModel indicator) {
        indicatorInnPresenter.fillIndicatorFields(indicator);
    }

    public static final IndicatorBinding access$getIndicatorBinding(IndicatorInnPresenter indicatorInnPresenter) {
        return indicatorInnPresenter.indicatorBinding;
    }

    public static final Function1 access$getOnContractorSelected$p(IndicatorInnPresenter indicatorInnPresenter) {
        return indicatorInnPresenter.onContractorSelected;
    }

    public static final PaymentModel access$getPaymentModel(IndicatorInnPresenter indicatorInnPresenter) {
        return indicatorInnPresenter.getPaymentModel();
    }

    public static final EditFieldView access$getRcptInnView$p(IndicatorInnPresenter indicatorInnPresenter) {
        return indicatorInnPresenter.rcptInnView;
    }

    public static final ResourceProvider access$getResourceManager$p(IndicatorInnPresenter indicatorInnPresenter) {
        return indicatorInnPresenter.resourceManager;
    }

    public static final EditFieldView access$getSecondaryField$p(IndicatorInnPresenter indicatorInnPresenter) {
        return indicatorInnPresenter.secondaryField;
    }

    public static final PopupWindow access$getPopupWindow$p(IndicatorInnPresenter indicatorInnPresenter) {
        return indicatorInnPresenter.popupWindow;
    }

    public static final void access$loadIndicatorByInn(IndicatorInnPresenter indicatorInnPresenter, String inn, String kpp, String name, IndicatorRights rights, boolean replacementInstrument, boolean fromPicker) {
        indicatorInnPresenter.loadIndicatorByInn(inn, kpp, name, rights, replacementInstrument, fromPicker);
    }

    public static final void access$observeInnInput(IndicatorInnPresenter indicatorInnPresenter, IndicatorRights rights, boolean replacementInstrument) {
        indicatorInnPresenter.observeInnInput(rights, replacementInstrument);
    }

    public static final void access$openWebView(IndicatorInnPresenter indicatorInnPresenter, Context context, String inn) {
        indicatorInnPresenter.openWebView(context, inn);
    }

    public static final void access$resetEditField(IndicatorInnPresenter indicatorInnPresenter, EditFieldView view) {
        indicatorInnPresenter.resetEditField(view);
    }

    public static final void access$resetIndicatorView(IndicatorInnPresenter indicatorInnPresenter) {
        indicatorInnPresenter.resetIndicatorView();
    }

    public static final void access$searchContractors(IndicatorInnPresenter indicatorInnPresenter, String inn, IndicatorRights rights, boolean replacementInstrument) {
        indicatorInnPresenter.searchContractors(inn, rights, replacementInstrument);
    }

    /**
     * Replaces onContractorSelected, which the adapter's click handler calls next.
     */
    public static final void access$setContractorListener(IndicatorInnPresenter indicatorInnPresenter, Function1 listener) {
        indicatorInnPresenter.onContractorSelected = listener;
    }

    public static final void access$setPopupWindow$p(IndicatorInnPresenter indicatorInnPresenter, PopupWindow popup) {
        indicatorInnPresenter.popupWindow = popup;
    }

    public static final void access$showContractorPopup(IndicatorInnPresenter indicatorInnPresenter, List contractors) {
        indicatorInnPresenter.showContractorPopup(contractors);
    }

    /**
     * Applies Kotlin default arguments: bit 0x10 set means the fifth argument was omitted and
     * gives a null secondary field, and bit 0x20 gives replacementInstrument false.
     */
    public static void bindIndicator$default(IndicatorInnPresenter indicatorInnPresenter, EditFieldView editFieldView, ViewGroup viewGroup, IndicatorBinding indicatorBinding, TextView textView, EditFieldView editFieldView2, boolean replacementInstrument, int mask, Object obj) {
        indicatorInnPresenter.bindIndicator(editFieldView, viewGroup, indicatorBinding, textView, (mask & 0x10) != 0 ? null : editFieldView2, (mask & 0x20) != 0 ? false : replacementInstrument);
    }

    /**
     * The same default bridge under the name the budget wizard's recipient step calls it by.
     */
    public static void attachIndicatorViews$default(IndicatorInnPresenter indicatorInnPresenter, EditFieldView editFieldView, ViewGroup viewGroup, IndicatorBinding indicatorBinding, TextView textView, EditFieldView editFieldView2, boolean replacementInstrument, int mask, Object obj) {
        // Delegates with the same mask, so the defaults match bindIndicator$default.
        bindIndicator$default(indicatorInnPresenter, editFieldView, viewGroup, indicatorBinding, textView, editFieldView2, replacementInstrument, mask, obj);
    }
}
