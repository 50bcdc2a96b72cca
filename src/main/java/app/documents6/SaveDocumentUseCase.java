/*
 * Saves a document and its attachments, then emits the resulting document id. createObservable
 * sends one save request built from the param, with date and number blanked for patterns, and
 * takes the id from the response through ResponseIdExtractor. It then stores attachments for that
 * id through SaveAttachmentsUseCase and finally runs AttachmentFallbackMapper, which may send one
 * more request for an existing document without a client comment. Each step starts only after the
 * previous one emits, so a failed save skips the attachment and follow-up steps. SaveDocumentParam
 * carries every input and is compared by value.
 */
package app.documents6;

import api.payload.DocCreateRequest;
import api.payload.DocContentType;
import api.payload.DocSaveRequest;

import app.cache.RequestExecutor;
import app.component.DocRepository;
import app.document.model.DocModel;
import app.util.StringExtKt;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

public final class SaveDocumentUseCase extends ParamResultObservableUseCase<String, SaveDocumentUseCase.SaveDocumentParam> {
    /**
     * Supplies both the save executor used here and the doc-id request executor used by
     * AttachmentFallbackMapper.
     */
    private final DocRepository docRepository;

    /**
     * Stores attachments once the save has returned an id.
     */
    private final SaveAttachmentsUseCase updateAttachmentUseCase;

    public SaveDocumentUseCase(DocRepository docRepository, SaveAttachmentsUseCase updateAttachmentUseCase) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(updateAttachmentUseCase, "updateAttachmentUseCase");
        this.docRepository = docRepository;
        this.updateAttachmentUseCase = updateAttachmentUseCase;
    }

    /**
     * Static accessors through which AttachmentFallbackMapper and other classes reach the private
     * fields.
     */
    public static final DocRepository getDocRepository(SaveDocumentUseCase useCase) {
        return useCase.docRepository;
    }

    public static final SaveAttachmentsUseCase getUpdateAttachmentUseCase(SaveDocumentUseCase useCase) {
        return useCase.updateAttachmentUseCase;
    }

    /**
     * These three adapters let Kotlin Function1 objects serve as RxJava map and flatMap functions,
     * casting to the type each stage expects.
     */
    private static final String invokeMapToString(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    private static final SingleSource invokeFlatMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final SingleSource invokeFallback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    // A pattern is saved with an empty date and number
    private final Map<String, Object> withDateFields(Map<String, ? extends Object> map, Boolean pattern) {
        // When pattern is not TRUE the caller's map itself is returned; only the pattern case
        // builds a new mutable copy, so the param's own map is never changed.
        Map<String, Object> contentToSave = (Map<String, Object>) map;
        // areEqual against TRUE treats null the same as false.
        if (Intrinsics.areEqual(pattern, Boolean.TRUE)) {
            contentToSave = MapsKt.toMutableMap(map);

            StringCompanionObject emptyString = StringCompanionObject.INSTANCE;

            ((Map) contentToSave).put("DATE_DOC", StringExtKt.empty(emptyString));
            ((Map) contentToSave).put("NUM_DOC", StringExtKt.empty(emptyString));
        }
        return contentToSave;
    }

    @Override
    protected Single<String> createObservable(SaveDocumentUseCase.SaveDocumentParam param) {
        // A null param stops here: throwMissingParams reports the missing parameters, and the
        // throw after it makes sure nothing below runs with null.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        RequestExecutor executor = SaveDocumentUseCase.this.docRepository.getDocSaveExecutor();
        String docType = param.getDocType();
        String docId = param.getDocId();
        // The content is adjusted before the request is built, so for a pattern the request
        // carries the blanked fields while param.getContentToSave() keeps the original values.
        Map<String, Object> contentToSave = withDateFields(param.getContentToSave(), param.getPattern());
        String clientComment = param.getClientComment();
        DocContentType contentType = param.getContentType();
        DocCreateRequest.LinkedDocument linkedDocument = param.getLinkedDocument();
        List<Object> observeAddresses = param.getObserveAddresses();
        DocCreateRequest.AttachmentsContent attachmentsContent = param.getAttachmentsContent();
        Map<String, String> extContent = param.getExtContent();
        Boolean pattern = param.getPattern();

        // The arguments go in DocSaveRequest's constructor order, which differs from the order
        // they are read above.
        Single creation = (Single) executor.execute(new DocSaveRequest(docType, contentToSave, docId, pattern,
                clientComment, observeAddresses, linkedDocument, attachmentsContent, contentType, extContent));

        Function1 idExtractor = ResponseIdExtractor.INSTANCE;
        // The save response is reduced to its id here; every later stage works with this string
        // only.
        Single docIdSingle = creation.map(o -> invokeMapToString(idExtractor, o));

        final class DocumentCreateMapper extends Lambda<SingleSource<? extends String>> implements Function1<String, SingleSource<? extends String>> {
            DocumentCreateMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends String> invoke(final String docId) {
                Intrinsics.checkNotNullParameter(docId, "docId");

                // Long.parseLong needs a numeric id: "1024" becomes 1024L, while a non-numeric id
                // throws NumberFormatException inside flatMap and fails the Single before any
                // attachment is stored. toSingleDefault emits the original string id once the
                // attachment step completes.
                return updateAttachmentUseCase.execute(new SaveAttachmentsUseCase.AttachmentParams(Long.parseLong(docId),
                        param.getDocType(), param.getAttachments(), param.getInitialAttachmentIds())).toSingleDefault(docId);
            }
        }

        Function1 creationMapper = new DocumentCreateMapper();
        // The attachment step runs after every successful save, for new and existing documents
        // alike.
        Single fileResult = docIdSingle.flatMap(o -> invokeFlatMap(creationMapper, o));

        // Built for each call from this param, so its choice reflects the client comment and doc
        // id just saved: docId "7" with a null comment triggers the extra request, while a new
        // document with docId null never does.
        Function1 fallbackMapper = new AttachmentFallbackMapper(param, SaveDocumentUseCase.this);
        Single result = fileResult.flatMap(o -> invokeFallback(fallbackMapper, o));

        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Immutable bundle of all save inputs; docType, contentToSave, contentType, observeAddresses,
     * attachments and initialAttachmentIds are checked non-null, and the rest may be null.
     */
    public static final class SaveDocumentParam {
        private final String docType;
        private final Map<String, Object> contentToSave;
        private final DocContentType contentType;
        private final List<Object> observeAddresses;
        /**
         * Null or false means a regular document; TRUE makes withDateFields blank the date and
         * number.
         */
        private final Boolean pattern;
        private final String clientComment;
        /**
         * Null for a new document; when set, it goes into the save request and lets
         * AttachmentFallbackMapper send its follow-up request.
         */
        private final String docId;
        private final DocCreateRequest.LinkedDocument linkedDocument;
        private final DocCreateRequest.AttachmentsContent attachmentsContent;
        private final Map<String, String> extContent;
        private final List<DocModel.Attachment> attachments;
        /**
         * Passed together with attachments to SaveAttachmentsUseCase.
         */
        private final List<Long> initialAttachmentIds;

        public SaveDocumentParam(String docType, Map<String, ? extends Object> contentToSave, DocContentType contentType,
                                 List<Object> observeAddresses, Boolean pattern, String clientComment, String docId,
                                 DocCreateRequest.LinkedDocument linkedDocument, DocCreateRequest.AttachmentsContent attachmentsContent,
                                 Map<String, String> extContent, List<DocModel.Attachment> attachments,
                                 List<Long> initialAttachmentIds) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(contentToSave, "contentToSave");
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(observeAddresses, "observeAddresses");
            Intrinsics.checkNotNullParameter(attachments, "attachments");
            Intrinsics.checkNotNullParameter(initialAttachmentIds, "initialAttachmentIds");
            this.docType = docType;
            // The map is kept by reference, not copied, so changes the caller makes before the
            // save shows up in the request.
            this.contentToSave = (Map<String, Object>) contentToSave;
            this.contentType = contentType;
            this.observeAddresses = observeAddresses;
            this.pattern = pattern;
            this.clientComment = clientComment;
            this.docId = docId;
            this.linkedDocument = linkedDocument;
            this.attachmentsContent = attachmentsContent;
            this.extContent = extContent;
            this.attachments = attachments;
            this.initialAttachmentIds = initialAttachmentIds;
        }

        /**
         * Default-argument constructor: each bit of mask selects the default for one parameter.
         * For example, mask 0x48 (0x40 | 0x8) sets docId to null and observeAddresses to an empty
         * list and keeps the rest as passed. docType and the content map have no bit and are
         * always taken as given.
         */
        public SaveDocumentParam(String docType, Map map, DocContentType contentType, List list,
                                 Boolean pattern, String clientComment, String docId, DocCreateRequest.LinkedDocument linkedDocument,
                                 DocCreateRequest.AttachmentsContent attachmentsContent, Map map1, List list1,
                                 List list2, int mask, DefaultConstructorMarker marker) {
            this(docType, map,
                    (mask & 0x4) != 0 ? DocContentType.DOCUMENT : contentType,
                    (mask & 0x8) != 0 ? CollectionsKt.emptyList() : list,
                    (mask & 0x10) != 0 ? null : pattern, (mask & 0x20) != 0 ? null : clientComment,
                    (mask & 0x40) != 0 ? null : docId, (mask & 0x80) != 0 ? null : linkedDocument,
                    (mask & 0x100) != 0 ? null : attachmentsContent, (mask & 0x200) != 0 ? null : map1,
                    (mask & 0x400) != 0 ? CollectionsKt.emptyList() : list1,
                    (mask & 0x800) != 0 ? CollectionsKt.emptyList() : list2);
        }

        public final List<DocModel.Attachment> getAttachments() {
            return attachments;
        }

        public final DocCreateRequest.AttachmentsContent getAttachmentsContent() {
            return attachmentsContent;
        }

        public final String getClientComment() {
            return clientComment;
        }

        public final Map<String, Object> getContentToSave() {
            return contentToSave;
        }

        public final DocContentType getContentType() {
            return contentType;
        }

        public final String getDocId() {
            return docId;
        }

        public final String getDocType() {
            return docType;
        }

        public final Map<String, String> getExtContent() {
            return extContent;
        }

        public final List<Long> getInitialAttachmentIds() {
            return initialAttachmentIds;
        }

        public final DocCreateRequest.LinkedDocument getLinkedDocument() {
            return linkedDocument;
        }

        public final List<Object> getObserveAddresses() {
            return observeAddresses;
        }

        public final Boolean getPattern() {
            return pattern;
        }

        /**
         * Compares all twelve fields in declaration order and stops at the first difference;
         * contentType is compared by reference, the others null-safely through
         * Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SaveDocumentParam)) {
                return false;
            }
            SaveDocumentParam other = (SaveDocumentParam) o;
            if (!Intrinsics.areEqual(docType, other.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(contentToSave, other.contentToSave)) {
                return false;
            }
            if (contentType != other.contentType) {
                return false;
            }
            if (!Intrinsics.areEqual(observeAddresses, other.observeAddresses)) {
                return false;
            }
            if (!Intrinsics.areEqual(pattern, other.pattern)) {
                return false;
            }
            if (!Intrinsics.areEqual(clientComment, other.clientComment)) {
                return false;
            }
            if (!Intrinsics.areEqual(docId, other.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(linkedDocument, other.linkedDocument)) {
                return false;
            }
            if (!Intrinsics.areEqual(attachmentsContent, other.attachmentsContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(extContent, other.extContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(attachments, other.attachments)) {
                return false;
            }
            if (!Intrinsics.areEqual(initialAttachmentIds, other.initialAttachmentIds)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same twelve fields as equals with a multiplier of 31; nullable fields
            // add 0 when null, so equal params always hash equally.
            int result = ((((((docType.hashCode() * 31) + contentToSave.hashCode()) * 31) + contentType.hashCode()) * 31)
                    + observeAddresses.hashCode()) * 31;
            Boolean pattern = this.pattern;
            result = (result + (pattern == null ? 0 : pattern.hashCode())) * 31;
            String clientComment = this.clientComment;
            result = (result + (clientComment == null ? 0 : clientComment.hashCode())) * 31;
            String docId = this.docId;
            result = (result + (docId == null ? 0 : docId.hashCode())) * 31;
            DocCreateRequest.LinkedDocument linkedDocument = this.linkedDocument;
            result = (result + (linkedDocument == null ? 0 : linkedDocument.hashCode())) * 31;
            DocCreateRequest.AttachmentsContent attachmentsContent = this.attachmentsContent;
            result = (result + (attachmentsContent == null ? 0 : attachmentsContent.hashCode())) * 31;
            Map<String, String> extContent = this.extContent;
            result = (result + (extContent != null ? extContent.hashCode() : 0)) * 31;
            return ((result + attachments.hashCode()) * 31 + initialAttachmentIds.hashCode());
        }

        @Override
        public String toString() {
            // Includes the full content map and attachment list, so the string can be long.
            return "Param(docType=" + docType + ", contentToSave=" + contentToSave + ", contentType=" + contentType
                    + ", observeAddresses=" + observeAddresses + ", pattern=" + pattern + ", clientComment=" + clientComment
                    + ", docId=" + docId + ", linkedDocument=" + linkedDocument + ", attachmentsContent=" + attachmentsContent
                    + ", extContent=" + extContent + ", attachments=" + attachments + ", initialAttachmentIds=" + initialAttachmentIds
                    + ")";
        }
    }
}
