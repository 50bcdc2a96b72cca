/*
 * Signs a document in one of two connection modes, saving it first when it has attachments, and
 * deletes the saved document if any step fails. createObservable decides whether a save is needed,
 * runs saveDocIfNeeded, then flatMaps into signByMode. signByMode hands off to SaveAndSignUseCase
 * for CLOUD or to PrepareDocumentToSign for TOKEN, and adds a success hook that stores the key
 * password when SignKeyManager reports the key is missing. The fields docId and hasSignData are
 * shared state: createObservable sets them, the save overwrites docId, and signing and cleanup
 * read them.
 */
package app.signing;

import api.payload.DocCreateRequest;
import app.docdelete.DocDeleteUseCase;
import app.document.model.DocModel;
import app.document.model.DocumentAction;
import app.document.model.OrderStatus;
import app.documents2.SignKeyManager;
import app.documents6.SaveDocumentUseCase;
import app.errors.WrappedException;
import app.model.enums.ConnectionMode;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Emits the status-and-id pair produced by whichever mode signs the document.
 */
public final class SignDocumentUseCase2 extends ParamResultObservableUseCase<Pair<? extends OrderStatus, ? extends String>, 
SignDocumentUseCase2.SignDocumentParam> 
{
/**
 * Used for CLOUD mode; it saves again under docId and then signs.
 */
private final SaveAndSignUseCase cloudKeyUseCase;
/**
 * Used for TOKEN mode, which additionally needs signKeyExternalId.
 */
private final PrepareDocumentToSign tokenUseCase;
/**
 * Consulted after a successful signing to store the key password when the key is missing from
 * storage.
 */
private final SignKeyManager selectSignKeyInteractor;
private final SaveDocumentUseCase docSaveUseCase;
/**
 * Only used by cleanupAfterFailure.
 */
private final DocDeleteUseCase docDeleteUseCase;
/**
 * Id of the document being signed: it starts as param.getDocId() and is replaced by the id the
 * save emits; null leaves cleanup nothing to delete.
 */
private String docId;
/**
 * True when the param has attachments or initial attachment ids; it gates both the pre-sign save
 * and the cleanup delete.
 */
private boolean hasSignData;

public SignDocumentUseCase2(final SaveAndSignUseCase saveSignWithCloudKeyUseCase, final PrepareDocumentToSign prepareDocumentToSign, final SignKeyManager selectSignKeyInteractor, final SaveDocumentUseCase docSaveUseCase, final DocDeleteUseCase docDeleteUseCase) {
    Intrinsics.checkNotNullParameter((Object)saveSignWithCloudKeyUseCase, "saveSignWithCloudKeyUseCase");
    Intrinsics.checkNotNullParameter((Object)prepareDocumentToSign, "saveSignWithTokenUseCase");
    Intrinsics.checkNotNullParameter((Object)selectSignKeyInteractor, "selectSignKeyInteractor");
    Intrinsics.checkNotNullParameter((Object)docSaveUseCase, "docSaveUseCase");
    Intrinsics.checkNotNullParameter((Object)docDeleteUseCase, "docDeleteUseCase");
    this.cloudKeyUseCase = saveSignWithCloudKeyUseCase;
    this.tokenUseCase = prepareDocumentToSign;
    this.selectSignKeyInteractor = selectSignKeyInteractor;
    this.docSaveUseCase = docSaveUseCase;
    this.docDeleteUseCase = docDeleteUseCase;
}

// Deletes the document saved before signing
private final void cleanupAfterFailure(final SignDocumentUseCase2.SignDocumentParam signDocumentParam) {
    // Without a pre-sign save there is nothing of this run to remove, so no delete is issued.
    if (hasSignData) {
        String docId = this.docId;
        if (docId != null) {
            // The delete is started without waiting for it, and its outcome does not change the
            // error the caller receives.
            CompletableAdapter.adapt(docDeleteUseCase.completable(new DocDeleteUseCase.Params(signDocumentParam.getDocType(), docId))).subscribe();
        }
    }
}

private final <T> Single<T> updateSelectedKey(final Single<T> single, final SignDocumentUseCase2.SignDocumentParam signDocumentParam) {
    // Returns the same Single with a side effect: once signing succeeds, the key password may be
    // stored; on error the hook never runs.
    final Function1<T, Unit> storeKeyPassword = new StoreKeyPasswordFunction<T>(signDocumentParam);
    final Single<T> p = single.doOnSuccess(o -> invokeOnSuccess(storeKeyPassword, o));
    Intrinsics.checkNotNullExpressionValue((Object)p, "doOnSuccess(...)");
    return p;
}

@Override
protected Single<Pair<OrderStatus, String>> createObservable(SignDocumentParam param) {
	Single resultStatus;

	// A null param goes to throwMissingParams synchronously, before any Single exists, so the
	// doOnError cleanup below cannot run for it.
	if (param == null) {
	    throwMissingParams();
        throw new KotlinNothingValueException();
    }

    // Example: empty attachments with initialAttachmentIds [5] gives true; both lists empty gives
    // false, so there is no save and no cleanup; any non-empty attachments list gives true
    // whatever the ids are.
    hasSignData = (param.getAttachments().isEmpty() ?
	           !param.getInitialAttachmentIds().isEmpty():
    		   true);
	// Seeds docId with the caller's id; when a save runs, the id it emits replaces this value
	// before signByMode reads it.
	docId = param.getDocId();

	Single<? extends Object> saveStatus = saveDocIfNeeded(param);
	// The mapper runs only after the save, or the immediate Unit, succeeds, and the save's
	// doOnSuccess has already run by then, so signByMode sees the saved id. Exceptions thrown
	// inside signByMode become errors of this Single.
	Single signStatus = saveStatus.flatMap(o -> signAfterSave(this, param, o));

	Function1 errorHandler = new ErrorHandlerFunction(param);
	// An error from saving, signing or the key-storing hook triggers cleanup; the error itself
	// still reaches the subscriber unchanged.
	resultStatus = signStatus.doOnError(error -> invokeOnError(errorHandler, error));

	return resultStatus;
}



/**
 * Returns the save's Single when hasSignData is set, or a Single of Unit otherwise, so the caller
 * can always flatMap on the result.
 */
private final Single<? extends Object> saveDocIfNeeded(SignDocumentParam param) {
	Single resultStatus;

if (hasSignData) {
	final Map map;
	// extContent is copied into a new HashMap, with null turned into an empty map, so the save
	// never gets null for it; the attachments and initial attachment ids go to the save as well.
	Single saveResult = docSaveUseCase.observable(new SaveDocumentUseCase.SaveDocumentParam(param.getDocType(), param.getDocContent(), null, null, null, null, param.getDocId(), null, null, new HashMap((map = param.getExtContent()) == null ? MapsKt.emptyMap() : map), param.getAttachments(), param.getInitialAttachmentIds(), 444, null));
	
	// Remember the id of the saved document
	resultStatus = saveResult.doOnSuccess(o -> invokeOnSaved(new SetDocIdFunction(), o));
} else {

	// No save is needed, so Unit is emitted at once and the chain goes straight to signing with
	// the param's docId.
	resultStatus = Single.just(Unit.INSTANCE);
}
	return resultStatus;
}

/**
 * Builds the signing Single for the param's mode from the docId field rather than
 * param.getDocId(). Example: CLOUD maps to case 1, TOKEN to case 2, and any other constant maps to
 * 0 and reaches default.
 */
private final Single<Pair<OrderStatus, String>> signByMode(SignDocumentParam param) {

	Single saveSignStatus;
  
	ConnectionMode mode = param.getSignMode();
    if (mode != null)  {
        // Switches on the position looked up in WhenMappings, not on the ordinal itself.
        switch (SignDocumentUseCase2.WhenMappings.$EnumSwitchMapping$0[mode.ordinal()]) {
        	case 1: {
        		// CLOUD hands docId, content, attachments content, key id and password to
        		// SaveAndSignUseCase; signKeyExternalId and the storage type are not passed.
        		saveSignStatus = cloudKeyUseCase.observable(new SaveAndSignUseCase.SaveAndSignParam(param.getDocType(), docId, param.getDocContent(), param.getExtContent(), param.getAttachmentsContent(), param.getClientComment(), param.getSignKeyId(), param.getSignKeyPassword(), param.getAdditionalCommands(), param.isNeedPostfixId()));
                break;
            }
            case 2: {
                // TOKEN needs signKeyExternalId. Without it throwMissingParams is called, and
                // because this runs inside the flatMap mapper, the exception surfaces as the
                // Single's error and triggers cleanup.
                if (param.getSignKeyExternalId() != null) {
                    saveSignStatus = tokenUseCase.observable(new PrepareDocumentToSign.PrepareDocumentParam(param.getDocType(), docId, param.getDocContent(), param.getExtContent(), param.getAttachmentsContent(), param.getClientComment(), param.getSignKeyId(), param.getSignKeyExternalId(), param.getSignKeyPassword(), param.getAdditionalCommands(), param.isNeedPostfixId()));
                    break;
                }
                throwMissingParams();
                throw new KotlinNothingValueException();
            }
            default: {
            	// An unsupported mode is returned as an error Single rather than thrown.
            	saveSignStatus = Single.error((Throwable) new WrappedException(ResourceIds.unsupported_sign_mode));
                Intrinsics.checkNotNullExpressionValue((Object)saveSignStatus, "error(...)");
                break;
            }
        }
    } else {
    	// A null mode is treated the same as an unsupported one.
    	saveSignStatus = Single.error((Throwable) new WrappedException(ResourceIds.unsupported_sign_mode));
        Intrinsics.checkNotNullExpressionValue((Object)saveSignStatus, "error(...)");
    }

    // Every branch that returns a Single gets the key-storing hook, the error ones included; on an
    // error Single the hook never fires.
    return this.updateSelectedKey(saveSignStatus, param);
}

/**
 * Immutable inputs; docType, docContent, signKeyId, signKeyPassword, signKeyStorageType,
 * attachments and initialAttachmentIds are checked non-null.
 */
public static final class SignDocumentParam {
private final List<DocModel.Attachment> attachments;
private final String clientComment;
private final DocCreateRequest.AttachmentsContent attachmentsContent;
private final List<Long> initialAttachmentIds;
private final List<DocumentAction> additionalCommands;
private final String docId;
private final Map<String, Object> docContent;
private final Map<String, String> extContent;
/**
 * Null is allowed here and leads signByMode to the unsupported-mode error.
 */
private final ConnectionMode signMode;
private final boolean needPostfixId;

private final String docType;

private final String signKeyId;
private final Long signKeyExternalId;
private final String signKeyPassword;
/**
 * Only checked non-null, printed, hashed and compared here; signByMode passes it to neither mode.
 */
private final String signKeyStorageType;

public SignDocumentParam(
		String docType,
		String docId,
		Map<String, ? extends Object> docContent,
		Map<String, String> extContent,
		DocCreateRequest.AttachmentsContent attachmentsContent,
		String clientComment,
		String signKeyId,
		Long signKeyExternalId,
		String signKeyPassword, 
		String signKeyStorageType, 
        ConnectionMode signMode, 
        List<? extends DocumentAction> additionalCommands, 
		boolean isNeedPostfixId,
        List<DocModel.Attachment> attachments, 
		List<Long> initialAttachmentIds)
{
	Intrinsics.checkNotNullParameter(docType, "docType");
    Intrinsics.checkNotNullParameter(docContent, "docContent");
    Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
    Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
    Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
    Intrinsics.checkNotNullParameter(attachments, "attachments");
    Intrinsics.checkNotNullParameter(initialAttachmentIds, "initialAttachmentIds");
    this.docType = docType;
	this.docId = docId;
	this.docContent = (Map<String, Object>) docContent;
	this.extContent = extContent;
	this.attachmentsContent = attachmentsContent;
	this.clientComment = clientComment;
	this.signKeyId = signKeyId;
	this.signKeyExternalId = signKeyExternalId;
	this.signKeyPassword = signKeyPassword;
	this.signKeyStorageType = signKeyStorageType;
	this.signMode = signMode;
	this.additionalCommands = (List<DocumentAction>) additionalCommands;
	this.needPostfixId = isNeedPostfixId;
	this.attachments = attachments;
	this.initialAttachmentIds = initialAttachmentIds;
}

// Bits of mask mark the arguments that take their default value
public SignDocumentParam(
		String docType,
		String docId,
		Map docContent,
		Map extContent,
		DocCreateRequest.AttachmentsContent attachmentsContent,
		String clientComment,
		String signKeyId,
		Long signKeyExternalId,
		String signKeyPassword,
		String signKeyStorageType,
		ConnectionMode signMode,
		List additionalCommands,
		boolean isNeedPostfixId,
		List attachments,
		List initialAttachmentIds,
		int mask,
		DefaultConstructorMarker marker)
{
	// Example: mask 0x6000 replaces attachments and initialAttachmentIds with empty lists and
	// keeps every other argument, and mask 0x1000 forces isNeedPostfixId to false. Arguments with
	// no tested bit are always passed through unchanged.
	this(docType, (mask & 2) != 0 ? null : docId, docContent, (mask & 8) != 0 ? null : extContent,
			(mask & 0x10) != 0 ? null : attachmentsContent, (mask & 0x20) != 0 ? null : clientComment, signKeyId,
			(mask & 0x80) != 0 ? null : signKeyExternalId, signKeyPassword, signKeyStorageType, signMode,
			(mask & 0x800) != 0 ? null : additionalCommands, (mask & 0x1000) != 0 ? false : isNeedPostfixId,
			(mask & 0x2000) != 0 ? CollectionsKt.emptyList() : attachments,
			(mask & 0x4000) != 0 ? CollectionsKt.emptyList() : initialAttachmentIds);
}

public final String getDocType() {
	return docType;
}

public final String getDocId() {
	return docId;
}

public final Map<String, Object> getDocContent() {
	return docContent;
}

public final Map<String, String> getExtContent() {
	return extContent;
}

public final DocCreateRequest.AttachmentsContent getAttachmentsContent() {
	return attachmentsContent;
}

public final String getClientComment() {
	return clientComment;
}

public final String getSignKeyId() {
	return signKeyId;
}

public final Long getSignKeyExternalId() {
	return signKeyExternalId;
}

public final String getSignKeyPassword() {
	return signKeyPassword;
}


public final boolean isNeedPostfixId() {
	return needPostfixId;
}

public final ConnectionMode getSignMode() {
	return signMode;
}


public final List<DocModel.Attachment> getAttachments() {
	return attachments;
}


public final List<DocumentAction> getAdditionalCommands() {
	return additionalCommands;
}

public final List<Long> getInitialAttachmentIds() {
	return initialAttachmentIds;
}


@Override
public String toString() {
	// Masks the password as ***, but prints the key id, external id and storage type as they are.
	return "Param(docType=" + docType + ", docId=" + docId + ", docContent=" + docContent + ", extContent=" + extContent + ", attachmentsContent=" + attachmentsContent 
			+ ", clientComment=" + clientComment + ", signKeyId=" + signKeyId + ", signKeyExternalId=" + signKeyExternalId 
			+ ", signKeyPassword=***, signKeyStorageType=" + signKeyStorageType + ", signMode=" + signMode 
			+ ", additionalCommands=" + additionalCommands 
			+ ", isNeedPostfixId=" + needPostfixId + ", attachments=" + attachments + ", initialAttachmentIds=" + initialAttachmentIds + ")";
}

@Override
public int hashCode() {
	// Same 31-multiplier scheme as SaveAndSignParam with more fields; null nullable fields
	// contribute 0, and attachments and initialAttachmentIds are hashed directly because they are
	// non-null.
	int result = docType.hashCode() * 31;
	String docId2 = docId;
	int result2 = ((result + (docId2 == null ? 0 : docId2.hashCode())) * 31);
	Map<String, Object> docContent2 = docContent;
	int result3 = (result2 + docContent2.hashCode());
	Map<String, String> extContent2 = extContent;
	result3 = (result3 * 31) + (extContent2 == null ? 0 : extContent2.hashCode());
	DocCreateRequest.AttachmentsContent attachmentsContent2 = attachmentsContent;
	result3 = (result3 * 31) + (attachmentsContent2 == null ? 0 : attachmentsContent2.hashCode());
	String clientComment2 = clientComment;
	result3 = (result3 * 31) + (clientComment2 == null ? 0 : clientComment2.hashCode());
	result3 = (result3 * 31) + signKeyId.hashCode();
	Long signKeyExternalId2 = signKeyExternalId;
	result3 = (result3 * 31) + (signKeyExternalId2 == null ? 0 : signKeyExternalId2.hashCode());
	result3 = (result3 * 31) + signKeyPassword.hashCode();
	result3 = (result3 * 31) + signKeyStorageType.hashCode();
	ConnectionMode signMode2 = signMode;
	result3 = (result3 * 31) + (signMode2 == null ? 0 : signMode2.hashCode());
	List<DocumentAction> commands = additionalCommands;
	result3 = (result3 * 31) + (commands == null ? 0 : commands.hashCode());
	result3 = (result3 * 31) + Boolean.hashCode(needPostfixId);
	result3 = (result3 * 31) + attachments.hashCode();
	result3 = (result3 * 31) + initialAttachmentIds.hashCode();
	return result3;
}

@Override
public boolean equals(Object obj) {
	if (this == obj) {
		return true;
	}
	if (!(obj instanceof SignDocumentParam)) {
		return false;
	}
	SignDocumentParam param = (SignDocumentParam)obj;
	if (!Intrinsics.areEqual(this.docType, param.docType)) {
		return false;
	}
	if (!Intrinsics.areEqual(this.docId, param.docId)) {
		return false;
	}
	if (!Intrinsics.areEqual(this.docContent, param.docContent)) {
		return false;
	}
	if (!Intrinsics.areEqual(this.extContent, param.extContent)) {
		return false;
	}
	if (!Intrinsics.areEqual(this.attachmentsContent, param.attachmentsContent)) {
		return false;
	}
	if (!Intrinsics.areEqual(this.clientComment, param.clientComment)) {
		return false;
	}
	if (!Intrinsics.areEqual(this.signKeyId, param.signKeyId)) {
		return false;
	}
	if (!Intrinsics.areEqual(this.signKeyExternalId, param.signKeyExternalId)) {
		return false;
	}
	if (!Intrinsics.areEqual(this.signKeyPassword, param.signKeyPassword)) {
		return false;
	}
	if (!Intrinsics.areEqual(this.signKeyStorageType, param.signKeyStorageType)) {
		return false;
	}
	// signMode is an enum, so a reference comparison is enough, and two nulls compare equal.
	if (this.signMode != param.signMode) {
		return false;
	}
	if (!Intrinsics.areEqual(this.additionalCommands, param.additionalCommands)) {
		return false;
	}
	if (this.needPostfixId != param.needPostfixId) {
		return false;
	}
	if (!Intrinsics.areEqual(this.attachments, param.attachments)) {
		return false;
	}
	if (!Intrinsics.areEqual(this.initialAttachmentIds, param.initialAttachmentIds)) {
		return false;
	}
	return true;
}
}

// Maps each sign mode to its switch case in signByMode
public static final class WhenMappings {
	/**
	 * Indexed by ConnectionMode ordinal; any entry left at 0 sends signByMode to its default
	 * branch.
	 */
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[ConnectionMode.values().length];
		// A NoSuchFieldError leaves that slot at 0, so a missing constant falls through to the
		// unsupported-mode error instead of breaking class initialization.
		try {
			mapping[ConnectionMode.CLOUD.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[ConnectionMode.TOKEN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}

/**
 * Static entry that ErrorHandlerFunction uses to reach the private cleanup.
 */
public static final void onSignFailure(SignDocumentUseCase2 useCase, SignDocumentUseCase2.SignDocumentParam param)
{
useCase.cleanupAfterFailure(param);
}
public static final SignKeyManager getSelectSignKeyInteractor(SignDocumentUseCase2 $this) {
	return $this.selectSignKeyInteractor;
}
/**
 * Writes the shared docId field; called from the save's success hook.
 */
public static final void setDocId(SignDocumentUseCase2 $this, String id) {
	$this.docId = id;
}

/**
 * These adapters only forward the value to the function and drop its Unit result.
 */
private static final void invokeOnError(Function1 tfn, Object ee)
{

tfn.invoke(ee);
}

private static final void invokeOnSuccess(Function1 tfn, Object ee)
{
tfn.invoke(ee);
}
private static final void invokeOnSaved(Function1 tfn, Object ee)
{
tfn.invoke(ee);
}
/**
 * The saved id or Unit in t is only null-checked and then ignored; signByMode takes the id from
 * the docId field instead.
 */
private static final SingleSource signAfterSave(SignDocumentUseCase2 this_, SignDocumentUseCase2.SignDocumentParam param, Object t)
{
Intrinsics.checkNotNullParameter(this_, "this$0");
Intrinsics.checkNotNullParameter(t, "it");
Single single = this_.signByMode(param);
return single;

}

	private class SetDocIdFunction extends Lambda<Unit> implements Function1<String, Unit> {
		SetDocIdFunction() {
			super(1);
		}

		@Override
		public Unit invoke(final String t) {
			// Overwrites the instance's docId with the id the save emitted.
			setDocId(SignDocumentUseCase2.this, t);
			return Unit.INSTANCE;
		}
		} 

	private class StoreKeyPasswordFunction<T> extends Lambda<Unit> implements Function1<T, Unit> {
				private final SignDocumentParam param;

				StoreKeyPasswordFunction(SignDocumentParam param) {
					super(1);
					this.param = param;
				}

				@Override
				public Unit invoke(T t) {
	                // Stores the password only when the key id is missing from storage; otherwise
	                // no store call is made.
	                if (getSelectSignKeyInteractor(SignDocumentUseCase2.this).isKeyMissingFromStorage(param.getSignKeyId())) {
	                	getSelectSignKeyInteractor(SignDocumentUseCase2.this).storeKeyPassword(param.getSignKeyId(), param.getSignKeyPassword());
	                }
	                return Unit.INSTANCE;
	            }
		}


private class ErrorHandlerFunction extends Lambda<Unit> implements Function1<Throwable, Unit> {
	private final SignDocumentParam param;

	ErrorHandlerFunction(SignDocumentParam param) {
		super(1);
		this.param = param;
	}

	@Override
	public Unit invoke(Throwable error) {
		// Runs before the error is passed on, and returns Unit, so the error itself is left
		// unchanged.
		onSignFailure(SignDocumentUseCase2.this, param);
		return Unit.INSTANCE;
	}
}
}
