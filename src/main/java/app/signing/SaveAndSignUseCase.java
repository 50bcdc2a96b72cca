/*
 * Saves a document and then signs it, as one RxJava Single that emits the resulting order status
 * paired with the document id. createObservable sends the parameter's type, content, comment, id,
 * attachments and extra content to SaveDocumentUseCase. The id that save emits goes through
 * DocIdFunction to SignDocumentUseCase, together with the key id, password and extra content.
 * StatusFunction turns the integer status the signer emits into an OrderStatus and pairs it with
 * that same id. SaveAndSignParam carries the inputs as an immutable value object with
 * field-by-field equality.
 */
package app.signing;

import app.docsign2.SignDocumentUseCase;
import app.document.model.DocumentAction;
import app.document.model.OrderStatus;
import app.documents6.SaveDocumentUseCase;
import api.payload.DocCreateRequest;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;
import java.util.Map;

/**
 * Emits a status-and-id pair; the parameter type is the nested SaveAndSignParam.
 */
public final class SaveAndSignUseCase extends ParamResultObservableUseCase<Pair<? extends OrderStatus, ? extends String>,    SaveAndSignUseCase.SaveAndSignParam> {
	/**
	 * Runs first; the String id it emits decides which document gets signed.
	 */
	private final SaveDocumentUseCase docSaveUseCase;

	/**
	 * Runs second, reached from DocIdFunction through getSignWithCloudKeyUseCase.
	 */
	private final SignDocumentUseCase signWithCloudKeyUseCase;
	
	public SaveAndSignUseCase(SaveDocumentUseCase docSaveUseCase, 
			SignDocumentUseCase signWithCloudKeyUseCase) {
		    // Both collaborators are required; a null argument throws here, so the use case is
		    // never built with a missing step.
		    Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
		    Intrinsics.checkNotNullParameter(signWithCloudKeyUseCase, "signWithCloudKeyUseCase");
		    this.docSaveUseCase = docSaveUseCase;
		this.signWithCloudKeyUseCase = signWithCloudKeyUseCase;

	}

	@Override
	protected Single<Pair<OrderStatus, String>> createObservable(SaveAndSignParam param) {
		// A null param goes to throwMissingParams, and the KotlinNothingValueException after it
		// makes sure the method never goes on with null even if that call returns.
		if (param == null) {
		    throwMissingParams();
            throw new KotlinNothingValueException();
        }

		ParamResultObservableUseCase docSave = docSaveUseCase;
		// Only the save-related fields of param go into this step; the key id, password,
		// additional commands and postfix flag are not passed to the save.
		SaveDocumentUseCase.SaveDocumentParam saveParam = new SaveDocumentUseCase.SaveDocumentParam(param.getDocType(), param.getDocContent(), null, null, null, param.getClientComment(), param.getDocId(), null, param.getAttachmentsContent(), param.getExtContent(), null, null, 3228, null);
	    // Nothing runs until the returned Single is subscribed; the save then starts, and its
	    // success value feeds the flatMap below.
	    Single saveNext = docSave.observable(saveParam);
		
	    // Signs the saved document by the id it was saved under
	    Function1<String, SingleSource<Pair<OrderStatus, String>>> docIdFunction = new DocIdFunction(param);
	    // flatMap starts signing only after the save succeeds. If the save fails, its error passes
	    // straight through and no signing happens. The lambda goes through invokeFlatMapper, which
	    // null-checks the emitted id first.
	    Single docId = saveNext.flatMap(st->{return invokeFlatMapper(docIdFunction, st);});
	    
		return docId;
	   
	}

	/**
	 * Immutable input for one save-and-sign run; docType, docContent, signKeyId and
	 * signKeyPassword are checked non-null, while every other field may be null.
	 */
	public static final class SaveAndSignParam {
			private final DocCreateRequest.AttachmentsContent attachmentsContent;
		private final String clientComment;
		private final List<DocumentAction> additionalCommands;
		private final String docId;
		private final Map<String, Object> docContent;
		private final Map<String, String> extContent;
		private final boolean needPostfixId;
		
		private final String docType;
		private final String signKeyId;
		private final String signKeyPassword;

		public SaveAndSignParam(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, DocCreateRequest.AttachmentsContent attachmentsContent, String clientComment, String signKeyId, String signKeyPassword, 
                List<? extends DocumentAction> additionalCommands, boolean isNeedPostfixId)
				{
			Intrinsics.checkNotNullParameter(docType, "docType");
		    Intrinsics.checkNotNullParameter(docContent, "docContent");
		    Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
		    Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
		    this.docType = docType;
			this.docId = docId;
			// The cast only narrows the generic wildcard; the map passed in is stored as the same
			// reference.
			this.docContent = (Map<String, Object>) docContent;
			this.extContent = extContent;
			this.attachmentsContent = attachmentsContent;
			this.clientComment = clientComment;
			this.signKeyId = signKeyId;
			this.signKeyPassword = signKeyPassword;
			this.additionalCommands = (List<DocumentAction>) additionalCommands;
			this.needPostfixId = isNeedPostfixId;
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

		
		public final String getSignKeyPassword() {
			return signKeyPassword;
		}

		
		@Override
		public String toString() {
			// Prints *** in place of the password, so the key password does not end up in logs;
			// all other fields print as they are.
			return "Param(docType=" + docType + ", docId=" + docId + ", docContent=" + docContent + ", extContent=" + extContent 
					+ ", attachmentsContent=" + attachmentsContent + ", clientComment=" + clientComment + ", signKeyId=" + signKeyId 
					+ ", signKeyPassword=***, additionalCommands=" + additionalCommands + ", isNeedPostfixId=" + needPostfixId + ")";
		}

		@Override
		public int hashCode() {
			// Folds the fields in declaration order with multiplier 31, and a null nullable field
			// contributes 0; int overflow just wraps. Example: with docType hash h and docId null,
			// the value after the docId step is (31h + 0) * 31 = 961h. Unlike toString, the
			// password does feed the hash, which keeps it consistent with equals.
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
			result3 = (result3 * 31) + signKeyPassword.hashCode();
			List<DocumentAction> commands = additionalCommands;
			result3 = (result3 * 31) + (commands == null ? 0 : commands.hashCode());
			result3 = (result3 * 31) + Boolean.hashCode(needPostfixId);
			return result3;
		}

		@Override
		public boolean equals(Object obj) {
			// Identity short-circuits. Otherwise every field must match, and Intrinsics.areEqual
			// treats two nulls as equal.
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof SaveAndSignParam)) {
				return false;
			}
			SaveAndSignParam param = (SaveAndSignParam)obj;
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
			if (!Intrinsics.areEqual(this.signKeyPassword, param.signKeyPassword)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.additionalCommands, param.additionalCommands)) {
				return false;
			}

			
			if (this.needPostfixId != param.needPostfixId) {
				return false;
			}
			
			return true;
		}

}

/**
 * Adapter for the flatMap lambda: it rejects a null function or value, invokes the function and
 * casts the result, so a result that is not a SingleSource fails with ClassCastException.
 */
private static final SingleSource invokeFlatMapper(Function1 tfn, Object ee)
{
    Intrinsics.checkNotNullParameter(tfn, "$tmp0");
    Intrinsics.checkNotNullParameter(ee, "p0");
Object  result =tfn.invoke(ee);
return (SingleSource) result;
}
/**
 * Same shape as invokeFlatMapper, used for the map step and casting to Pair.
 */
private static final Pair invokeMapper(Function1 tfn, Object ee)
{
	Intrinsics.checkNotNullParameter(tfn, "$tmp0");
    Intrinsics.checkNotNullParameter(ee, "p0");
	
Pair p =  (Pair) tfn.invoke(ee);
return p;
}

/**
 * Static accessor that lets DocIdFunction reach the private sign use case of the given instance.
 */
public static final SignDocumentUseCase getSignWithCloudKeyUseCase(SaveAndSignUseCase $this) {
	return $this.signWithCloudKeyUseCase;
}
/**
 * Inner class, so it is tied to the enclosing use case and reaches its sign use case through
 * SaveAndSignUseCase.this.
 */
private class DocIdFunction extends Lambda<SingleSource<Pair<OrderStatus, String>>> implements Function1<String, SingleSource<Pair<OrderStatus, String>>>
		{
		private final SaveAndSignParam param;

		DocIdFunction(SaveAndSignParam param) {
		super(1);
		this.param = param;
		}
		
		 @Override
		 public final Single<Pair<OrderStatus, String>> invoke(String docId) {
		        Intrinsics.checkNotNullParameter(docId, "docId");
		        // Signs under the id the save emitted, not param.getDocId(), so a newly created
		        // document is signed under its new id.
		        Single signStatus = getSignWithCloudKeyUseCase(SaveAndSignUseCase.this).observable(new SignDocumentUseCase.Param(param.getDocType(), docId.toString(), param.getSignKeyId(), param.getSignKeyPassword(), param.getExtContent()));
		        Function1<Integer, Pair<? extends OrderStatus, ? extends String>> statusFunction = new StatusFunction(docId);
				// Each integer the signer emits is turned into a status-and-id pair by
				// StatusFunction.
				return signStatus.map(o -> invokeMapper(statusFunction, o));
		    }
		}

/**
 * Static nested class: it only needs the id captured from the save, not the use case.
 */
static final class StatusFunction extends Lambda<Pair<? extends OrderStatus, ? extends String>> implements Function1<Integer, Pair<? extends OrderStatus, ? extends String>> {
	final String docId;

	StatusFunction(String docId) {
		super(1);
		this.docId = docId;
	}

	@Override
	public final Pair<OrderStatus, String> invoke(Integer docStatus) {
	        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
	         // Only docStatus comes from the signer; the other arguments to fromCode are fixed,
	         // and the status is whatever that factory returns for the code.
	         OrderStatus statusOrder = OrderStatus.Factory.fromCode(OrderStatus.factory, docStatus, null, null, null, null, 30, null);
	         // Pairs the status with the id from the save, so the caller learns which document the
	         // status belongs to.
	         return TuplesKt.to(statusOrder, docId.toString());
	    }
}

}
