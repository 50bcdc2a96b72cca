/*
 * Declares Rx Completable operations on transfers and items: scheduling one for a Date, creating,
 * updating, renaming and deleting, and creating a template from ExportParams. Each signals only
 * completion or an error, never a value.
 */
package app.documents.api;

import java.util.Date;

import export.ExportParams;

import io.reactivex.rxjava3.core.Completable;

import api.BaseApi;

public interface TransferApi extends BaseApi {

    Completable scheduleTransfer(String documentId, String accountId, String comment, Date date);

    Completable createTransfer(String accountId, String accountList, String creatorId);

    Completable deleteItem(long itemId, String userId);

    Completable updateTransfer(String transferId, String recipientAccount, String updates);

    Completable createTemplate(String docId, ExportParams params, String templateId);

    Completable renameItem(String itemId, String name);

    Completable updateItem(String itemId, String controlPlace);
}
