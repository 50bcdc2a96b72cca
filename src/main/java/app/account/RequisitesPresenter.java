/*
 * Decides whether the payment's accounts fall under the non-resident account masks and switches
 * the requisites form to match. updateResidency hands ResidencyHandler to checkAccountMask. That
 * check answers false at once when the feature is off; otherwise it loads the
 * NON_RESIDENTIAL_ACCOUNT_MASK thesaurus and answers when the Single succeeds or fails. The answer
 * is stored in accountMaskSet, which getCountryCodeFields reads, and it toggles account-code
 * swapping on the document. Until an answer arrives, getCountryCodeFields reflects the previous
 * answer, or returns an empty list if there has been none.
 */
package app.account;

import app.deps.FeatureDependencies;

import app.feature.AccountMaskFeature;

import app.model.client.SystemProperties;

import app.model.enums.ThesaurusType;

import app.repository.ThesaurusRepository;

import api.payload.ThesaurusRequest;

import api.response.RefInfo;

import app.rx.ObservableUtils;

import app.util.StringExtKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class RequisitesPresenter extends BaseDocumentPresenter {
    public static final Companion companion = new Companion(null);
    public static final int GROUP_SIZE = 8;
    private final ThesaurusRepository thesaurus;
    private final SystemProperties systemProperties;
    /**
     * Last answer of the mask check. It is false until the first answer arrives, and false again
     * whenever the feature is off or the load fails.
     */
    private boolean accountMaskSet;
    /**
     * Collects each thesaurus subscription made by checkAccountMask.
     */
    private final CompositeDisposable disposables;

    public RequisitesPresenter(FeatureDependencies modelHolder, SystemProperties systemProperties, ThesaurusRepository thesaurusRepo) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        this.systemProperties = systemProperties;
        this.thesaurus = thesaurusRepo;
        this.disposables = new CompositeDisposable();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Список полей для валидации кода страны.
     * В общем случае содержит пустой список.
     * Если определилась маска счета нерезидента - поля требуют валидации.
     */
    public final List<String> getCountryCodeFields() {
        // Built fresh on each call from accountMaskSet: true yields both recipient country-code
        // field names, false an empty list.
        List<String> list = CollectionsKt.createListBuilder();
        if (this.accountMaskSet) {
            list.add("RCPT_BANK_COUNTRY_CODE");
            list.add("RCPT_COUNTRY_CODE");
        }
        return CollectionsKt.build(list);
    }

    public final void updateResidency() {
        final class ResidencyHandler extends Lambda implements Function1 {
            ResidencyHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handle(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }

            public void handle(boolean isResidence) {
                // Stored first so that getCountryCodeFields agrees with the swap state set on the
                // two account codes below.
                accountMaskSet = isResidence;
                getDocument().getPayerAccountCode().setSwapEnabled(isResidence);
                getDocument().getReceiverAccountCode().setSwapEnabled(isResidence);
                // When swapping is switched off, both account codes are cleared, so no number
                // entered under an earlier answer stays in the document.
                if (!isResidence) {
                    getDocument().getPayerAccountCode().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                    getDocument().getReceiverAccountCode().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                }
            }
        }
        // With the feature off, the handler runs before this call returns; otherwise it runs
        // later, when the thesaurus request finishes.
        checkAccountMask(new ResidencyHandler());
    }

    public final void setPayerAccount(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        getDocument().getPayerAccountCode().setAccountNumber(code);
    }

    public final void setReceiverAccount(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        getDocument().getReceiverAccountCode().setAccountNumber(code);
    }

    /**
     * Calls callback with false when AccountMaskFeature is off or the load fails; otherwise it
     * calls it with the match result computed in MasksHandler.
     */
    private final void checkAccountMask(final Function1<? super Boolean, Unit> callback) {
        Disposable subscription;
        if (AccountMaskFeature.INSTANCE.isEnabled()) {
            // The request names the thesaurus by NON_RESIDENTIAL_ACCOUNT_MASK's thesaurus name,
            // and ObservableUtils.applySchedulers wraps the Single before subscribing.
            Single single = ObservableUtils.applySchedulers((Single) thesaurus.getThesaurusLoader().execute(new ThesaurusRequest(ThesaurusType.NON_RESIDENTIAL_ACCOUNT_MASK.getThesaurusName())));
            final class MasksHandler extends Lambda implements Function1 {
                MasksHandler() {
                    super(1);
                }

                public void handle(RefInfo response) {
                    List<Map<String, String>> content = response.getContent();
                    List<String> accountMasks;
                    if (content != null) {
                        // Each content row contributes its "accountMask" entry, and
                        // MapsKt.getValue throws NoSuchElementException if a row lacks that key.
                        // Null content gives an empty mask list, so neither account can match.
                        accountMasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
                        for (Map<String, String> map : content) {
                            accountMasks.add(MapsKt.getValue(map, "accountMask"));
                        }
                    } else {
                        accountMasks = CollectionsKt.emptyList();
                    }
                    // The payer number comes from getAccountNumber and the recipient number from
                    // getRecipientAccountNumber. match2 tracks the payer, match3 the recipient,
                    // and match1 is the answer.
                    String accountNumber = getDocument().getAccountNumber().getValue();
                    String accountNumber1 = getDocument().getRecipientAccountNumber().getValue();
                    boolean match1 = false;
                    boolean match2 = false;
                    // Only 20-character numbers are compared; a number of any other length counts
                    // as no match.
                    if (isValidAccountNumber(accountNumber)) {
                        for (String mask : accountMasks) {
                            // Case-sensitive prefix test that stops at the first matching mask.
                            // For example, mask "123" matches "12345678901234567890".
                            if (StringsKt.startsWith(accountNumber, mask, false)) {
                                match2 = true;
                                break;
                            }
                        }
                    }
                    boolean match3 = false;
                    if (isValidAccountNumber(accountNumber1)) {
                        for (String mask : accountMasks) {
                            if (StringsKt.startsWith(accountNumber1, mask, false)) {
                                match3 = true;
                                break;
                            }
                        }
                    }
                    // A resident client gets true only if at least one of the two accounts matches
                    // a mask. Any other RESIDENT value gives true without looking at the matches.
                    // For example, a resident with only the payer matching gets true; a resident
                    // with neither matching gets false.
                    if (isResident(systemProperties)) {
                        if (match2 || match3) match1 = true;
                    } else match1 = true;
                    callback.invoke(match1);
                }

                @Override
                public Object invoke(Object o) {
                    handle((RefInfo) o);
                    return Unit.INSTANCE;
                }
            }
            Function1 masksHandler = new MasksHandler();
            Consumer consumer = value -> invokeResponse(masksHandler, value);

            final class ErrorHandler extends Lambda implements Function1 {
                ErrorHandler() {
                    super(1);
                }

                public void handle(Throwable throwable) {
                    // A failed load is reported as false, the same answer as when the feature is
                    // off.
                    callback.invoke(Boolean.FALSE);
                }

                @Override
                public Object invoke(Object o) {
                    handle((Throwable) o);
                    return Unit.INSTANCE;
                }
            }
            Function1 errorHandler = new ErrorHandler();
            // The two lambdas route a success to MasksHandler and an error to ErrorHandler through
            // invokeResponse and invokeError.
            subscription = single.subscribe(consumer, value -> invokeError(errorHandler, value));
            Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
            // Keeps the subscription in the composite so it can be disposed together with the
            // others.
            DisposableKt.addTo(subscription, this.disposables);
        } else callback.invoke(Boolean.FALSE);
    }

    /**
     * Passes value unchanged to callback; "$tmp0" is only the name reported if callback is null.
     */
    private static final void invokeResponse(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void invokeError(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * True only when str has exactly 20 characters; for example, a 19-character number returns
     * false.
     */
    private final boolean isValidAccountNumber(String str) {
        return str.length() > 0 && str.length() == 20;
    }

    private final boolean isResident(SystemProperties systemProperties) {
        // areEqual compares null-safely, so if getProperty yields null the client counts as
        // non-resident.
        return Intrinsics.areEqual(systemProperties.getProperty("RESIDENT"), "1");
    }
}
