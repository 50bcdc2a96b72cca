/*
 * Presents the INN field of a transfer form: it applies the field's input filters, validates the
 * value and looks each non-empty value up in the HCS provider thesaurus. Binding starts an Rx
 * chain that begins with the current INN, follows every later change and drops empty values. For
 * each remaining value it queries the thesaurus on the io scheduler, abandoning an earlier query
 * when a newer value arrives. Each result reaches a replaceable listener as a provider flag, and
 * an INN that passes the length check also clears the receiver account error. The subscription is
 * handed to the base class through addSubscription.
 */
package app.payment.fields;

import com.google.android.material.textfield.TextInputEditText;

import app.datasource.ThesaurusDependencies;

import app.deps.FeatureDependencies;

import app.model.enums.ThesaurusType;

import app.payment.form.ValueObservableKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import app.mapper4.CounterpartyMapper;

import app.model.HcsProviderModel;

import reactive.RxExtKt;

import request.ThesaurusParam;
import api.payload.RefFilterRequest;

import app.resources.ResourceIds;

import api.response.RefFilterResult;

import nj.TransferType;

import app.validation.InnValidator;

import app.document.valuechange.ValueChangedAction;

import app.transfer.viewmodel.TransferViewModel;

public final class InnFieldPresenter extends FieldPresenter {
    private final ThesaurusDependencies thesaurusRepository;
    private Function1<? super Boolean, Unit> resultListener;

    public InnFieldPresenter(ThesaurusDependencies thesaurusRepository, FeatureDependencies modelHolder) {
        super(modelHolder);
        // Starts as a no-op, so results that arrive before a caller installs its own listener
        // through setResultListener are simply dropped.
        this.resultListener = new Function1<Boolean, Unit>() {
            public final void isValid(boolean valid) {
            }

            @Override
            public Unit invoke(Boolean bool) {
                isValid(bool.booleanValue());
                return Unit.INSTANCE;
            }
        };
        this.thesaurusRepository = thesaurusRepository;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getModel().getInn();
    }

    public final Function1<Boolean, Unit> getResultListener() {
        return (Function1<Boolean, Unit>) this.resultListener;
    }

    @Override
    public boolean isValid() {
        // For TO_PRIVATE_PERSON, a non-empty INN that InnValidator rejects sets the field error to
        // the resource id as text and fails without running the base check. An empty INN, and
        // every other transfer type, falls through to the base check.
        if (shouldValidateInn()) {
            getModel().getInn().setError(String.valueOf(ResourceIds.innValidationError));
            return false;
        }
        return super.isValid();
    }

    /**
     * Each call starts another subscription on the INN changes, so binding twice delivers every
     * result twice.
     */
    public final void bindInnView(TextInputEditText view) {
        applyInputFilters(getModel().getInn().getInputFilters(), view);
        observeInnInput();
    }

    public final void setResultListener(Function1<? super Boolean, Unit> listener) {
        this.resultListener = listener;
    }

    private final void observeInnInput() {
        final Function1<ValueChangedAction, String> valuePicker = new Function1<ValueChangedAction, String>() {
            @Override
            public final String invoke(ValueChangedAction it) {
                return (String) it.getNewValue();
            }
        };
        final Function1<String, Boolean> isNotEmpty = new Function1<String, Boolean>() {
            @Override
            public final Boolean invoke(String it) {
                return Boolean.valueOf(it.length() > 0);
            }
        };
        final Function1<String, Single<Pair<String, Boolean>>> queryHcsProvider = new Function1<String, Single<Pair<String, Boolean>>>() {
            @Override
            public final Single<Pair<String, Boolean>> invoke(String value) {
                return isHcsProvider(value);
            }
        };
        // startWithItem emits the current value first, so an INN already present at bind time is
        // checked too. switchMapSingle keeps only the newest lookup: typing "77" and then "770"
        // discards a pending result for "77". An emptied field emits nothing past the filter, so a
        // lookup still running for the previous value is not cancelled and its result is still
        // delivered.
        Observable innChanges = RxExtKt.applySchedulers(ValueObservableKt.toChangeObservable(getModel().getInn()).map(obj -> {
            return observeInnInput$lambda$0(valuePicker, obj);
        }).startWithItem(getModel().getInn().getValue()).filter(inn -> {
            return observeInnInput$lambda$1(isNotEmpty, inn);
        }).switchMapSingle(inn -> {
            return observeInnInput$lambda$2(queryHcsProvider, inn);
        }));
        // The listener receives the flag for every non-empty INN. The receiver account error is
        // cleared only when checkInnLength passes and is left untouched otherwise.
        final Function1<Pair<String, Boolean>, Unit> onInnChecked = new Function1<Pair<String, Boolean>, Unit>() {
            @Override
            public Unit invoke(Pair<String, Boolean> pair) {
                String inn = pair.component1();
                Boolean isProvider = pair.component2();
                getResultListener().invoke(isProvider);
                if (checkInnLength(inn)) {
                    getModel().getReceiverAccount().setError("");
                }
                return Unit.INSTANCE;
            }
        };
        // Lookup failures are already turned into false inside isHcsProvider, so only other
        // failures in the chain reach this handler. Any error still terminates the subscription,
        // and later INN changes are then no longer checked.
        final Function1<Throwable, Unit> errorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = innChanges.subscribe(checkResult -> {
            observeInnInput$lambda$3(onInnChecked, checkResult);
        }, error -> {
            observeInnInput$lambda$4(errorHandler, error);
        });
        addSubscription(disposable);
    }

    private static final String observeInnInput$lambda$0(Function1 function, Object p0) {
        return (String) function.invoke(p0);
    }

    private static final boolean observeInnInput$lambda$1(Function1 function, Object p0) {
        return ((Boolean) function.invoke(p0)).booleanValue();
    }

    private static final SingleSource observeInnInput$lambda$2(Function1 function, Object p0) {
        return (SingleSource) function.invoke(p0);
    }

    private static final void observeInnInput$lambda$3(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void observeInnInput$lambda$4(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private final boolean checkInnLength(String inn) {
        // For private persons this delegates to InnValidator. Otherwise only the length counts: 10
        // or 12 characters pass, so a 9-character INN fails and the receiver error stays.
        return getTransferType() == TransferType.TO_PRIVATE_PERSON ? InnValidator.INSTANCE.isValid(inn) : ArraysKt.contains(new Integer[]{Integer.valueOf(10), Integer.valueOf(12)}, Integer.valueOf(inn.length()));
    }

    private final Single<Pair<String, Boolean>> isHcsProvider(final String inn) {
        // Builds a filter expression that compares the inn column with the given value.
        String str = "[inn]=='" + inn + "'";
        // 17 is the mask of the parameters left at their default values
        RefFilterRequest thesaurusRequest = new RefFilterRequest(null, str, 0, 1, null, 17, null);
        Single response = (Single) this.thesaurusRepository.getFilteredThesaurus().execute(new ThesaurusParam(ThesaurusType.HCS_PROVIDER.getThesaurusName(), thesaurusRequest));
        final Function1<RefFilterResult, List<HcsProviderModel>> toProviders = new Function1<RefFilterResult, List<HcsProviderModel>>() {
            @Override
            public final List<HcsProviderModel> invoke(RefFilterResult it) {
                return CounterpartyMapper.INSTANCE.map(it);
            }
        };
        Single mapped = response.map(obj -> {
            return isHcsProvider$lambda$5(toProviders, obj);
        });
        final Function1<List<HcsProviderModel>, Pair<String, Boolean>> toResult = new Function1<List<HcsProviderModel>, Pair<String, Boolean>>() {
            @Override
            public final Pair<String, Boolean> invoke(List<HcsProviderModel> it) {
                // A non-empty provider list marks the INN as a provider; isEmpty() ^ true is
                // simply the negation of isEmpty.
                return TuplesKt.to(inn, Boolean.valueOf(it.isEmpty() ^ true));
            }
        };
        Single<Pair<String, Boolean>> result = mapped.map(obj -> {
            return isHcsProvider$lambda$6(toResult, obj);
        }).subscribeOn(Schedulers.io()).onErrorReturn(error -> {
            return TuplesKt.to(inn, Boolean.FALSE);
        });
        return result;
    }

    private static final List isHcsProvider$lambda$5(Function1 function, Object p0) {
        return (List) function.invoke(p0);
    }

    private static final Pair isHcsProvider$lambda$6(Function1 function, Object p0) {
        return (Pair) function.invoke(p0);
    }

    private final boolean shouldValidateInn() {
        return getTransferType() == TransferType.TO_PRIVATE_PERSON && getModel().getInn().getValue().length() > 0 && !InnValidator.INSTANCE.isValid(getModel().getInn().getValue());
    }

    /**
     * The name the recipient step binds the text field by; the field is a TextInputEditText.
     */
    public final void bindEditText(android.widget.EditText editText) {
        // The cast throws ClassCastException if a plain EditText is passed.
        bindInnView((TextInputEditText) editText);
    }
}
