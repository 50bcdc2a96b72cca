/*
 * Drives the identity-document part of the transfer form: a document-type field plus six dependent
 * field states. refreshFields switches every dependent swap-enabled flag off. It then either
 * clears all values for a deposit account type, or loads the identity-type thesaurus
 * asynchronously and, through DocTypeApplier, re-enables the fields the stored type needs.
 * applyDocType, reached from fillFromInfo and fillFromThesaurus, sets the same flags and also
 * clears values the chosen type does not use. fillFields then styles each view from the per-type
 * rules in DocumentFieldRules.
 */
package app.payment.fields;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.deps.FeatureDependencies;

import document.DocumentFieldRules;
import document.FieldType;

import app.model.client.IdCardType;

import app.model.enums.AccountType2;
import app.model.enums.ThesaurusType;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.thesaurus.ThesaurusDispatcher;

import app.model.IdCardInfo;

import app.component.ServiceGroup11;

import api.payload.ThesaurusRequest;

import com.melrinia.mobile.R;

import api.response.RefInfo;

import app.rx.ObservableUtils;

import logging.Logger;

import thesaurus.ThesaurusModel;

import app.util.StringExtKt;

import app.transfer.viewmodel.TransferViewModel;

public final class IdentityDocumentModel extends FieldPresenter {
    public static final Companion Companion = new Companion(null);
    public static final int FIELD_LIMIT = 8;
    /**
     * The two temporary document types; DocTypeApplier turns the serial flag off for these,
     * matching their case in applyDocType.
     */
    private static final IdCardType[] SPECIAL_DOC_TYPES = {IdCardType.TEMPORARY_IDENTITY_CARD_OF_RUSSIAN_FEDERATION, IdCardType.TEMPORARY_RESIDENCE_RF};
    private final Context context;
    private final ServiceGroup11 thesaurusRepository;
    /**
     * Filled once in the constructor with other-type, serial, number, issue date, issuer and
     * subdivision code; clearValues and refreshFields walk it. The document-type field itself is
     * not in it, and clearValues handles that field through getField.
     */
    private final TransferViewModel[] fieldStates;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public IdentityDocumentModel(FeatureDependencies modelHolder, Context context, ServiceGroup11 thesaurusRepository) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        TransferViewModel[] transferViewModelArr = new TransferViewModel[6];
        this.context = context;
        this.thesaurusRepository = thesaurusRepository;
        transferViewModelArr[0] = getModel().getIdCardTypeOther();
        transferViewModelArr[1] = getModel().getIdCardSerial();
        transferViewModelArr[2] = getModel().getIdCardNumber();
        transferViewModelArr[3] = getModel().getIdCardIssueDate();
        transferViewModelArr[4] = getModel().getIdCardIssuer();
        transferViewModelArr[5] = getModel().getIdCardCodeSubdivision();
        this.fieldStates = transferViewModelArr;
    }

    public static final IdCardType[] getSpecialDocTypes() {
        return SPECIAL_DOC_TYPES;
    }

    public final void refreshFields(HashMap<FieldType, EditFieldView> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "views");
        // All six flags go off before the outcome is known, so the deposit branch leaves every
        // dependent field off.
        for (TransferViewModel transferViewModel : this.fieldStates) {
            transferViewModel.setSwapEnabled(false);
        }
        // Compares the account-type text with the DEPOSIT code; any other value, including empty
        // text, takes the thesaurus path.
        if (Intrinsics.areEqual(getModel().getAccountType().getAccountText(), AccountType2.DEPOSIT.getCode())) {
            clearValues();
        } else {
            loadDocTypes(new DocTypeApplier(hashMap));
        }
    }

    /**
     * Looks up the rules for the type once, then applies each rule to the view registered under
     * the same FieldType; a field with no rule or no view keeps its current style.
     */
    private final void fillFields(IdCardType idCardType, HashMap<FieldType, EditFieldView> hashMap) {
        Map<FieldType, DocumentFieldRules.FieldRule> rules = DocumentFieldRules.INSTANCE.rulesFor(idCardType);
        for (FieldType fieldType : FieldType.values()) {
            DocumentFieldRules.FieldRule fieldRule = rules.get(fieldType);
            if (fieldRule != null) {
                EditFieldView editFieldView = hashMap.get(fieldType);
                if (editFieldView != null) {
                    editFieldView.applyStyle(fieldRule);
                }
            }
        }
    }

    /**
     * Requests the IDENTITY_TYPE thesaurus by name and maps the response into ThesaurusModel items
     * with a ThesaurusDispatcher. It applies the shared schedulers, delivers the list to function1
     * and hands the subscription to addSubscription. Being a Single, the request calls function1
     * at most once per load and never on error.
     */
    private final void loadDocTypes(Function1<? super List<? extends ThesaurusModel>, Unit> function1) {
        ThesaurusType identityType = ThesaurusType.IDENTITY_TYPE;
        Single<RefInfo> request = this.thesaurusRepository.getProvider1().getThesaurus(new ThesaurusRequest(identityType.getThesaurusName()));
        ThesaurusDispatcher thesaurusDispatcher = new ThesaurusDispatcher(identityType);
        Function1<RefInfo, List<ThesaurusModel>> mapper = thesaurusDispatcher::map;
        Single<List<ThesaurusModel>> mapped = request.map(o -> mapThesaurusList(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single<List<ThesaurusModel>> scheduled = ObservableUtils.applySchedulers(mapped);
        Function1<List<? extends ThesaurusModel>, Unit> deliver = list -> {
            Intrinsics.checkNotNull(list);
            function1.invoke(list);
            return Unit.INSTANCE;
        };
        Consumer<List<ThesaurusModel>> onSuccess = o -> deliverThesaurus(deliver, o);
        // The loading error is only logged, so the fields stay as refreshFields left them
        Function1<Throwable, Unit> onError = th -> {
            String thesaurusName = ThesaurusType.IDENTITY_TYPE.getThesaurusName();
            Logger.logError(this, new StringBuilder()
                    .append("Ошибка загрузки справочника ")
                    .append(thesaurusName).toString(), th, 0, null);
            return Unit.INSTANCE;
        };
        Disposable disposable = scheduled.subscribe(onSuccess, o -> handleLoadError(onError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    /**
     * Static adapters that let the RxJava map, success and error callbacks call the functions
     * built in loadDocTypes.
     */
    private static final List mapThesaurusList(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final void deliverThesaurus(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void handleLoadError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Empties the value and message of the type field and of all six dependent fields, but leaves
     * every swap-enabled flag as it was.
     */
    public final void clearValues() {
        TransferViewModel field = getField();
        field.setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
        for (TransferViewModel state : this.fieldStates) {
            state.setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
            state.setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
    }

    /**
     * Number, issue date and issuer are enabled for every type. The switch then sets serial,
     * subdivision code and other-type per type and clears the values of the fields it turns off. A
     * type the switch does not name keeps those three flags as they were.
     */
    public final void applyDocType(IdCardType idCardType, HashMap<FieldType, EditFieldView> hashMap) {
        Intrinsics.checkNotNullParameter(idCardType, "type");
        Intrinsics.checkNotNullParameter(hashMap, "views");
        getModel().getIdCardNumber().setSwapEnabled(true);
        getModel().getIdCardIssueDate().setSwapEnabled(true);
        getModel().getIdCardIssuer().setSwapEnabled(true);
        // For example, PASSPORT_RF enables serial and subdivision code and clears other-type;
        // MILITARY and OFFICER keep serial enabled but still clear its value; OTHER enables
        // other-type without clearing it.
        switch (idCardType) {
            case PASSPORT_RF:
                getModel().getIdCardCodeSubdivision().setSwapEnabled(true);
                getModel().getIdCardSerial().setSwapEnabled(true);
                getModel().getIdCardTypeOther().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getModel().getIdCardTypeOther().setSwapEnabled(false);
                break;
            case FOREIGN_PASSPORT_RF:
            case FOREIGN_PASSPORT:
            case RESIDENCE:
            case REFUGEE:
            case REFUGEE_STATEMENT:
                getModel().getIdCardCodeSubdivision().setSwapEnabled(false);
                getModel().getIdCardCodeSubdivision().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getModel().getIdCardSerial().setSwapEnabled(true);
                getModel().getIdCardTypeOther().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getModel().getIdCardTypeOther().setSwapEnabled(false);
                break;
            case MILITARY:
            case OFFICER:
                getModel().getIdCardCodeSubdivision().setSwapEnabled(false);
                getModel().getIdCardCodeSubdivision().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getModel().getIdCardSerial().setSwapEnabled(true);
                getModel().getIdCardSerial().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getModel().getIdCardTypeOther().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getModel().getIdCardTypeOther().setSwapEnabled(false);
                break;
            case TEMPORARY_IDENTITY_CARD_OF_RUSSIAN_FEDERATION:
            case TEMPORARY_RESIDENCE_RF:
                getModel().getIdCardCodeSubdivision().setSwapEnabled(false);
                getModel().getIdCardCodeSubdivision().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getModel().getIdCardSerial().setSwapEnabled(false);
                getModel().getIdCardSerial().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getModel().getIdCardTypeOther().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getModel().getIdCardTypeOther().setSwapEnabled(false);
                break;
            case OTHER:
                getModel().getIdCardSerial().setSwapEnabled(true);
                getModel().getIdCardCodeSubdivision().setSwapEnabled(false);
                getModel().getIdCardCodeSubdivision().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getModel().getIdCardTypeOther().setSwapEnabled(true);
                break;
            default:
                break;
        }
        // Views are restyled from the type's rules whichever branch ran.
        fillFields(idCardType, hashMap);
    }

    /**
     * The clears in applyDocType run before any value is written, so every value from the info
     * survives, even in fields the type has just turned off.
     */
    public final void fillFromInfo(IdCardInfo idCardInfo, HashMap<FieldType, EditFieldView> hashMap) {
        Intrinsics.checkNotNullParameter(idCardInfo, "info");
        Intrinsics.checkNotNullParameter(hashMap, "views");
        clearValues();
        applyDocType(idCardInfo.getTypeInfo().getType(), hashMap);
        getModel().getIdCardType().setAccountNumber(idCardInfo.getTypeInfo().getName());
        getModel().getIdCardTypeOther().setAccountNumber(idCardInfo.getTypeOther());
        getModel().getIdCardSerial().setAccountNumber(idCardInfo.getSerial());
        getModel().getIdCardNumber().setAccountNumber(idCardInfo.getNumber());
        getModel().getIdCardIssueDate().setAccountNumber(idCardInfo.getIssueDate());
        getModel().getIdCardIssuer().setAccountNumber(idCardInfo.getIssuer());
        getModel().getIdCardCodeSubdivision().setAccountNumber(idCardInfo.getCodeSubdivision());
    }

    /**
     * After clearing, the thesaurus item's name becomes the type text. When its id matches no
     * IdCardType, the flags and view styles stay as they were.
     */
    public final void fillFromThesaurus(ThesaurusModel thesaurusModel, HashMap<FieldType, EditFieldView> hashMap) {
        Intrinsics.checkNotNullParameter(thesaurusModel, "idCardThesaurus");
        Intrinsics.checkNotNullParameter(hashMap, "views");
        clearValues();
        getModel().getIdCardType().setAccountNumber(thesaurusModel.getName());
        IdCardType ct = toDocType(thesaurusModel);
        if (ct != null) {
            applyDocType(ct, hashMap);
        }
    }

    public static final void applyViewValues(IdentityDocumentModel identityDocumentModel, IdCardType idCardType, HashMap hashMap) {
        identityDocumentModel.fillFields(idCardType, hashMap);
    }

    public static final IdCardType resolveDocType(IdentityDocumentModel identityDocumentModel, ThesaurusModel thesaurusModel) {
        return identityDocumentModel.toDocType(thesaurusModel);
    }

    /**
     * A null item or a null id is looked up as the empty string, so findById decides what an
     * absent id maps to.
     */
    private final IdCardType toDocType(ThesaurusModel thesaurusModel) {
        IdCardType.Companion companion = IdCardType.Companion;
        String id = thesaurusModel != null ? thesaurusModel.getId() : null;
        return companion.findById(id == null ? "" : id);
    }

    @Override
    protected TransferViewModel getField() {
        return getModel().getIdCardType();
    }

    /**
     * When the base check fails, this returns false without touching the type message. Otherwise
     * empty type text sets the empty message and fails, and any non-empty text clears the message
     * and passes.
     */
    @Override
    public boolean validate() {
        if (super.validate()) {
            if (getModel().getIdCardType().getAccountText().length() > 0) {
                getModel().getIdCardType().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return true;
            }
            TransferViewModel c2 = getModel().getIdCardType();
            String string = this.context.getString(R.string.empty_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            c2.setMessage(string);
        }
        return false;
    }

    /**
     * Callback that receives the loaded thesaurus from loadDocTypes; it keeps the views map from
     * refreshFields so the styles can be applied once the list arrives.
     */
    private final class DocTypeApplier extends Lambda<Unit> implements Function1<List<? extends ThesaurusModel>, Unit> {
        private final HashMap<FieldType, EditFieldView> views;

        DocTypeApplier(HashMap<FieldType, EditFieldView> hashMap) {
            super(1);
            views = hashMap;
        }

        public final void applyThesaurus(List<? extends ThesaurusModel> list) {
            Intrinsics.checkNotNullParameter(list, "thesaurus");
            IdentityDocumentModel model = IdentityDocumentModel.this;
            Iterator<? extends ThesaurusModel> it = list.iterator();
            ThesaurusModel next = null;
            // Takes the first item whose name equals the stored type text; with no match next
            // stays null and resolveDocType looks up an empty id.
            while (it.hasNext()) {
                ThesaurusModel item = it.next();
                if (Intrinsics.areEqual(item.getName(), model.getModel().getIdCardType().getAccountText())) {
                    next = item;
                    break;
                }
            }
            IdCardType ct = IdentityDocumentModel.resolveDocType(model, next);
            // Unlike applyDocType, this clears no values, so existing entries are kept. For each
            // type named in applyDocType's switch the flags match that method; e.g.
            // TEMPORARY_RESIDENCE_RF turns serial, subdivision code and other-type off and leaves
            // number, issue date and issuer on.
            if (ct != null) {
                IdentityDocumentModel.this.getModel().getIdCardNumber().setSwapEnabled(true);
                IdentityDocumentModel.this.getModel().getIdCardIssueDate().setSwapEnabled(true);
                IdentityDocumentModel.this.getModel().getIdCardIssuer().setSwapEnabled(true);
                IdentityDocumentModel.this.getModel().getIdCardCodeSubdivision().setSwapEnabled(ct == IdCardType.PASSPORT_RF);
                IdentityDocumentModel.this.getModel().getIdCardSerial().setSwapEnabled(!ArraysKt.contains(IdentityDocumentModel.getSpecialDocTypes(), ct));
                IdentityDocumentModel.this.getModel().getIdCardTypeOther().setSwapEnabled(ct == IdCardType.OTHER);
                IdentityDocumentModel.applyViewValues(IdentityDocumentModel.this, ct, views);
            }
        }

        @Override
        public Unit invoke(List<? extends ThesaurusModel> list) {
            applyThesaurus(list);
            return Unit.INSTANCE;
        }
    }
}
