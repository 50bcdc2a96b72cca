/*
 * Manages a bank-branch field together with its linked bank name and bank code fields. refresh
 * copies the current name and code into the branch text, then checks
 * "DOCUMENTS.CASH_REQUEST.BRANCH.ENABLE". When the flag is off, it clears all three fields and
 * disables the branch picker; when it is on, it subscribes to the branch source model. Each source
 * value loads the BRANCHES thesaurus on the io scheduler, parses it and keeps entries whose id
 * equals that value. Whether that result is empty decides if the picker stays enabled. isValid
 * adds a branch-required check on top of the base validation.
 */
package app.payment.fields;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.document.valuechange.ValueChangedAction;

import android.content.Context;

import com.melrinia.mobile.R;

import app.deps.FeatureDependencies;

import app.model.client.SystemProperties;

import app.model.enums.ThesaurusType;

import app.payment.form.ValueObservableKt;

import app.thesaurus.ThesaurusDispatcher;

import app.transfer.viewmodel.TransferViewModel;

import thesaurus.ThesaurusModel;

import app.util.StringExtKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.StringCompanionObject;

import logging.Logger;

import reactive.RxExtKt;

import app.component.ServiceGroup11;

import api.payload.ThesaurusRequest;

import api.response.IThesaurusResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class BankBranchFieldBinder extends FieldPresenter {

    private final Context context;
    private final SystemProperties systemProperties;
    /**
     * Thesaurus service group, reached inside the load pipeline through the static
     * getThesaurusRepo accessor.
     */
    private final ServiceGroup11 thesaurusRepo;

    public BankBranchFieldBinder(FeatureDependencies modelHolder, Context context, SystemProperties systemProperties, ServiceGroup11 thesaurusRepo) {
        super(modelHolder);
        this.context = context;
        this.systemProperties = systemProperties;
        this.thesaurusRepo = thesaurusRepo;
    }

    /**
     * Disabling also blanks name, code and branch, so no bank data from an earlier choice stays in
     * the form.
     */
    private final void setBranchEnabled(boolean enabled) {
        getDependencies().getBranchViewModel().setSwapEnabled(enabled);
        if (!enabled) {
            getDependencies().getBankNameViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
            getDependencies().getBankCodeViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
            getDependencies().getBranchViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
    }

    private final void loadBranches() {
        // startWithItem emits the source's current text before any change event, so the first load
        // runs as soon as the stream is subscribed.
        Observable map = ValueObservableKt.toChangeObservable(getDependencies().getBranchSourceViewModel())
                .map(o -> (String) NewValueAccessor.INSTANCE.invoke(o))
                .startWithItem(getDependencies().getBranchSourceViewModel().getAccountText());
        // For each selected branch id, load the branch thesaurus and keep only the matching entries
        Observable upstream = map.switchMapSingle(branchIdValue -> {
            // Inside switchMapSingle, a load still in flight is disposed when a newer id arrives,
            // so only the latest id's result reaches updateBranches.
            String bankBranchId = (String) branchIdValue;
            ThesaurusType thesaurusType = ThesaurusType.BRANCHES;
            Single queryThesauruses = (Single) getThesaurusRepo(this).getThesaurusService().getThesaurus(new ThesaurusRequest(thesaurusType.getThesaurusName()));
            Function1 thesaurusParser = new BranchMapperReference(new ThesaurusDispatcher(thesaurusType));
            Single parsed = queryThesauruses.map(o -> (List) thesaurusParser.invoke(o));
            Function1 branchFilter = new BranchIdFilter(bankBranchId);
            // A failing request or parse is logged and replaced by Single.never(). The failed id
            // then emits nothing, and the outer stream stays alive for the next id.
            return parsed.map(o -> (List) branchFilter.invoke(o)).subscribeOn(Schedulers.io())
                    .onErrorResumeNext(error -> {
                        logError((Throwable) error);
                        return Single.never();
                    });
        });
        Observable observed = RxExtKt.applySchedulers(upstream);
        Consumer onBranches = list -> updateBranches((List<? extends ThesaurusModel>) list);
        Disposable disposable = observed.subscribe(onBranches, error -> logError((Throwable) error));
        // The disposable is handed to the base class through addSubscription rather than kept in a
        // field here.
        addSubscription(disposable);
    }

    /**
     * An empty result (no entry with the selected id) blanks all three fields and disables the
     * picker. A non-empty result only re-enables it; no entry data is written into the fields.
     */
    private final void updateBranches(List<? extends ThesaurusModel> list) {
        if (list.isEmpty()) {
            getDependencies().getBankNameViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
            getDependencies().getBankCodeViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
            getDependencies().getBranchViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        getDependencies().getBranchViewModel().setSwapEnabled(!((Collection) list).isEmpty());
    }

    private final void logError(Throwable th) {
        Logger.logError(this, "Ошибка получения отделения банка", th, 0, null);
    }

    /**
     * Static accessor for the thesaurus service group, taking the binder as a parameter; the
     * lambda in loadBranches calls it.
     */
    public static final ServiceGroup11 getThesaurusRepo(BankBranchFieldBinder bankBranchFieldBinder) {
        return bankBranchFieldBinder.thesaurusRepo;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getDependencies().getBranchViewModel();
    }

    @Override
    public boolean isValid() {
        if (super.isValid()) {
            if (getDependencies().getBranchViewModel().getAccountText().length() > 0 || !getDependencies().getBranchViewModel().isLoading()) {
                getDependencies().getBankNameViewModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getDependencies().getBankCodeViewModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getDependencies().getBranchViewModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return true;
            }
            getDependencies().getBranchViewModel().setMessage(context.getString(R.string.field_required));
        }
        return false;
    }

    public final void refresh() {
        boolean enable = Intrinsics.areEqual(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.BRANCH.ENABLE"), "true");
        // fillBranch runs before setBranchEnabled. When the flag is off, the blanking in
        // setBranchEnabled overwrites what was just filled.
        fillBranch(getDependencies().getBankNameViewModel().getAccountText(), getDependencies().getBankCodeViewModel().getAccountText());
        setBranchEnabled(enable);
        if (enable) {
            loadBranches();
        }
    }

    public final void fillBranch(String name, String code) {
        // Case-sensitive containment. Name "123 Central" with code "123" puts the name in the
        // branch as is. Name "Central" with code "123" gives "123 - Central". An empty code is
        // always contained, so the name is used as is.
        if (StringsKt.contains(name, code, false)) {
            getDependencies().getBranchViewModel().updateAccountSilently(name);
        } else {
            TransferViewModel branchViewModel = getDependencies().getBranchViewModel();
            branchViewModel.updateAccountSilently(code + " - " + name);
        }
        // Name and branch are written through updateAccountSilently, while the code goes through
        // setAccountNumber.
        getDependencies().getBankNameViewModel().updateAccountSilently(name);
        getDependencies().getBankCodeViewModel().setAccountNumber(code);
    }

    // Property reference to ValueChangedAction.newValue
    static final class NewValueAccessor extends PropertyReference1Impl {
        /**
         * Shared instance that maps each ValueChangedAction in loadBranches to its new value
         * string.
         */
        public static final NewValueAccessor INSTANCE = new NewValueAccessor();

        @Override
        public Object get(Object obj) {
            return ((ValueChangedAction) obj).getNewValue();
        }

        NewValueAccessor() {
            // Name and signature only describe getNewValue for reflection; get performs the actual
            // read.
            super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
        }
    }

    /**
     * Keeps items whose id equals branchId under null-safe equality, in their original order. It
     * always returns a new list, empty when nothing matches; a null branchId keeps only items with
     * a null id.
     */
    static final class BranchIdFilter extends Lambda<List<? extends ThesaurusModel>> implements Function1<List<? extends ThesaurusModel>, List<? extends ThesaurusModel>> {
        final String branchId;

        @Override
        public final List<ThesaurusModel> invoke(List<? extends ThesaurusModel> items) {
            List<? extends ThesaurusModel> list = items;
            String str = branchId;
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (Intrinsics.areEqual(((ThesaurusModel) obj).getId(), str)) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }

        BranchIdFilter(String branchId) {
            super(1);
            this.branchId = branchId;
        }
    }

    // Bound reference to ThesaurusDispatcher.map
    static final class BranchMapperReference extends FunctionReferenceImpl implements Function1 {
        BranchMapperReference(Object obj) {
            // Bound to the ThesaurusDispatcher passed in as receiver; the name and descriptor are
            // reflective metadata and do not affect invoke.
            super(1, obj, ThesaurusDispatcher.class, "map",
                    "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
        }

        public final List<ThesaurusModel> invoke(IThesaurusResponse p0) {
            return ((ThesaurusDispatcher) receiver).map(p0);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((IThesaurusResponse) p0);
        }
    }
}
