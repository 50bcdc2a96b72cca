package app.documents.api;

import java.util.Date;

import export.ExportParams;

import ws.b_2;

import api.BaseApi;

public interface TransferApi extends BaseApi {

    b_2 scheduleTransfer(String documentId, String accountId, String comment, Date date);

    b_2 createTransfer(String accountId, String accountList, String creatorId);

    /**
     * Takes the item id as a long, while renameItem and updateItem take theirs as a String.
     */
    b_2 deleteItem(long itemId, String userId);

    b_2 updateTransfer(String transferId, String recipientAccount, String updates);

    b_2 createTemplate(String docId, ExportParams params, String templateId);

    b_2 renameItem(String itemId, String name);

    b_2 updateItem(String itemId, String controlPlace);
}
