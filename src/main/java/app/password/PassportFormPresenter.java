/*
 * Drives the identity-document step of a multi-step form: it shows the stored document, applies
 * field rules for the chosen document type, loads a bank list and records the picked bank. The
 * step's shared CreateEsModel is read once in the constructor and written back only after
 * validation. User input first updates the presenter's own copies (model, formData), and
 * updatePassportData then triggers a server-time fetch. Validation runs against that time, and the
 * flow advances only when the document has no errors and a bank id is set.
 */
package app.password;

import android.content.Context;

import app.api2.ShareApi;
import app.base.BasePresenter;
import app.model.client.IdCardType;
import app.createes2.CreateEsModel;
import document.DocumentFieldRules;
import document.FieldType;
import common.result.ParcelableStatus;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import logging.Logger;
import app.model.ClientInfo;
import app.model.IdCardInfo;
import app.model.IdCardTypeInfo;
import ownerdetails.OwnerDetailsStepVisitor;
import app.rx.ObservableUtils;
import app.steps.StepFlow;
import thesaurus.ThesaurusModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PassportFormPresenter extends BasePresenter<AccountListView, ShareApi> {

    private final Context context;
    private final StepFlow stepManagerOwner;
    private final OwnerDetailsStepVisitor router;
    /**
     * Working copy of the step model; bank choices and the validated document are applied here
     * before it is written back to stepManagerOwner.
     */
    private CreateEsModel formData;
    /**
     * Starts empty, so selectBank finds no match until loadBanks has delivered a list.
     */
    private List<ClientInfo.BankInfo> banks;
    /**
     * Document being edited; may be null when the step model holds no id card info, and
     * updatePassportData then keeps it null.
     */
    private IdCardInfo model;

    public PassportFormPresenter(ShareApi interactor, Context ctx, StepFlow stepManagerOwner) {
        super(interactor);
        context = ctx;
        this.stepManagerOwner = stepManagerOwner;
        router = (OwnerDetailsStepVisitor) stepManagerOwner
                .getStepManager(Reflection.getOrCreateKotlinClass(OwnerDetailsStepVisitor.class));
        ParcelableStatus stepModel = stepManagerOwner.getModel();
        CreateEsModel createEsModel = stepModel instanceof CreateEsModel ? (CreateEsModel) stepModel : null;
        // Fails fast when the flow's model is not a CreateEsModel, so the rest of the presenter
        // can assume formData is non-null.
        if (createEsModel == null) {
            throw new IllegalStateException("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438\u0432\u0435\u0434\u0435\u043d\u0438\u044f \u043a \u0442\u0438\u043f\u0443 "
                    + CreateEsModel.class.getSimpleName());
        }
        formData = createEsModel;
        banks = CollectionsKt.emptyList();
        model = formData.getIdCardInfo();
    }

    private final void loadBanks() {
        // Replaces banks on every successful load even when no view is attached; only the names
        // are pushed to the view, and errors are just logged.
        addDisposable(ObservableUtils.applySchedulers(getInteractor().getBanks()).subscribe(list -> {
            banks = list;
            AccountListView view = getView();
            if (view != null) {
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ClientInfo.BankInfo bank : list) {
                    names.add(bank.getName());
                }
                view.showBanks(names);
            }
        }, error -> Logger.logError$default(this,
                "\u041e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438 \u0441\u043f\u0438\u0441\u043a\u0430 \u0444\u0438\u043b\u0438\u0430\u043b\u043e\u0432",
                null, 2, null)));
    }

    /**
     * A null type leaves the view's current rules untouched.
     */
    private final void updateFieldRules(IdCardType type) {
        if (type != null) {
            Map<FieldType, DocumentFieldRules.FieldRule> rules = DocumentFieldRules.INSTANCE.getRules(type);
            AccountListView view = getView();
            if (view != null) {
                view.setFieldRules(rules);
            }
        }
    }

    // Validates the entered data against the server time and moves on when it is valid
    private final void validateForm() {
        addDisposable(ObservableUtils.applySchedulers(getInteractor().getServerTime()).subscribe((Date date) -> {
            // Validation uses the server's date, not the device clock, so date checks such as the
            // issue date follow server time.
            Map<FieldType, String> errors = DocumentFieldRules.INSTANCE.validate(getCtx(), model, date);
            if (!errors.isEmpty()) {
                AccountListView view = getView();
                if (view != null) {
                    view.showErrors(errors);
                }
            } else if (formData.getBankId() == null) {
                AccountListView view = getView();
                if (view != null) {
                    view.showBankRequired();
                }
            } else {
                // mask 55: every field but the id card info keeps its current value
                formData = CreateEsModel.copy$default(formData, 0L, null, null, model, null, null, 55, null);
                // The merged model is published to the flow before router.next(), so the next step
                // reads the updated document and bank.
                stepManagerOwner.setModel(formData);
                router.next();
            }
        }, error -> Logger.logError$default(this,
                "\u041e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 \u0441\u0435\u0440\u0432\u0435\u0440\u0430",
                null, 2, null)));
    }

    public final Context getCtx() {
        return context;
    }

    @Override
    public void attachView(AccountListView view) {
        // Each attach re-sends the current document and rules and reloads banks, so a recreated
        // view gets its full state back.
        super.attachView(view);
        view.setStepVisitor(router);
        view.showIdCardInfo(this.model);
        IdCardInfo model = this.model;
        IdCardTypeInfo typeInfo;
        IdCardType type;
        // The type is taken from the document's type info when both exist; otherwise null skips
        // the rules update.
        if (model != null && (typeInfo = model.getTypeInfo()) != null) {
            type = typeInfo.getType();
        } else {
            type = null;
        }
        updateFieldRules(type);
        loadBanks();
    }

    public final void selectBank(String bankName) {
        CreateEsModel formData = this.formData;
        Iterator<ClientInfo.BankInfo> iterator = banks.iterator();
        ClientInfo.BankInfo found;
        // Linear search for the first bank whose name equals bankName; with duplicate names the
        // first wins, and no match (or an empty list) clears the bank id to null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(found.getName(), bankName));
        // mask 59: only the bank id is replaced
        this.formData = CreateEsModel.copy$default(formData, 0L, null,
                found != null ? Long.valueOf(found.getId()) : null, null, null, null, 59, null);
    }

    /**
     * The owner-details screen's name for selectTypeAndSubdiviisor: a document type was chosen.
     */
    public final void selectDocumentType(ThesaurusModel idCardTypeThesaurus) {
        selectTypeAndSubdiviisor(idCardTypeThesaurus);
    }

    public final void selectTypeAndSubdiviisor(ThesaurusModel idCardTypeThesaurus) {
        // An id with no known IdCardType leaves the current document unchanged, but the view is
        // still refreshed below.
        IdCardType type = IdCardType.Companion.fromId(idCardTypeThesaurus.getId());
        if (type != null) {
            // A new document holding only the type replaces the old one, so fields entered before
            // a type change are discarded.
            model = new IdCardInfo(new IdCardTypeInfo(type, idCardTypeThesaurus.getName()), null, null, null, null,
                    null, null, 126, null);
            updateFieldRules(type);
        }
        AccountListView view = getView();
        if (view != null) {
            view.showIdCardInfo(model);
        }
    }

    /**
     * Each argument overwrites its field as given, including nulls; the typed text becomes the
     * document before it is checked.
     */
    public final void updatePassportData(String typeOther, String serial, String number, String issueDate,
            String issuer, String codeSubdivision) {
        IdCardInfo model = this.model;
        // mask 1: the id card type keeps its current value
        this.model = model != null
                ? IdCardInfo.copy$default(model, null, typeOther, serial, number, issueDate, issuer, codeSubdivision, 1, null)
                : null;
        // Every call starts a server-time request and a full validation, so repeated calls issue
        // repeated requests.
        validateForm();
    }
}
