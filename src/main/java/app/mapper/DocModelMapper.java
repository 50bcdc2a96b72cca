package app.mapper;

import api.response.Doc;

import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.model.enums.AttachmentViewType;

import documents.DocItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a document as the server returns it onto the app's DocModel: the status by its code,
 * content, attachments, observers, signers and the payments made from it. The account the
 * payment goes from is resolved later, so it stays null here. Missing lists become empty and
 * missing non-null texts become "".
 */
public final class DocModelMapper {
    public final DocModel map(Doc from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Only the code is known here; codes 1 and 2 build OnSign/Ready without request data.
        OrderStatus status = OrderStatus.factory.fromCode(from.getStatus(), null, null, null, null);
        Map<String, String> content = from.getContent() == null ? MapsKt.emptyMap() : from.getContent();
        List<Doc.Attachment> attachments = from.getAttachments() == null ? CollectionsKt.emptyList() : from.getAttachments();
        List<DocModel.Attachment> modelAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (Doc.Attachment attachment : attachments) {
            // Server files are shown the default way; only local picks carry a uri.
            modelAttachments.add(new DocModel.Attachment(attachment.getId(), orEmpty(attachment.getName()), attachment.getSize(),
                    orEmpty(attachment.getType()), AttachmentViewType.Default.INSTANCE, orEmpty(attachment.getMime()), null));
        }
        List<Doc.ObserveAddress> addresses = from.getObserveAddresses() == null ? CollectionsKt.emptyList() : from.getObserveAddresses();
        List<DocModel.ObserveAddress> modelAddresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addresses, 10));
        for (Doc.ObserveAddress address : addresses) {
            modelAddresses.add(new DocModel.ObserveAddress(orEmpty(address.getType()), orEmpty(address.getAddress())));
        }
        List<Doc.Signer> signers = from.getSigners() == null ? CollectionsKt.emptyList() : from.getSigners();
        List<DocItem> modelSigners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(signers, 10));
        for (Doc.Signer signer : signers) {
            modelSigners.add(new DocItem(orEmpty(signer.getName()), orEmpty(signer.getTitle())));
        }
        List<Doc.Payment> payments = from.getPayments() == null ? CollectionsKt.emptyList() : from.getPayments();
        List<DocModel.Payment> modelPayments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));
        for (Doc.Payment payment : payments) {
            // A payment without an id names nothing to open, so it is dropped.
            if (payment != null && payment.getPAYMENT_ID() != null) {
                modelPayments.add(new DocModel.Payment(payment.getPAYMENT_ID()));
            }
        }
        return new DocModel(status, content, null, orEmpty(from.getId()), orEmpty(from.getType()), orEmpty(from.getStateTime()),
                from.getVersion(), modelAttachments, from.getUnread(), from.getComment(), from.getClientComment(), modelAddresses,
                orEmpty(from.getOwnerId()), from.getRecipient(), modelSigners, from.getSignsCount(), from.getRequiredSignsCount(),
                from.getStatusDesc(), from.getBankBic(), from.getBankName(), from.getBankAccount(), orEmpty(from.getCodePurposeDescription()),
                from.getConfirmed(), from.getHasBankSign(), from.getHasOwnSign(), from.isSignable(), from.getMarked(), modelPayments, content);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
