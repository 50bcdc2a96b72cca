package app.api2;

import base.BaseService;
import app.documents.DocAction;
import app.model.ObdeDexModel;
import ws.b_2;
import ws.z_2;

import java.util.List;

public interface OfferService extends BaseService {
    /**
     * refresh and accountId match LimitService.loadRaltaTia, which has the same signature.
     */
    z_2<List<ObdeDexModel>> getRaltaTia(boolean refresh, String accountId);

    b_2 renameCard(long cardId, String name);

    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    z_2<Boolean> checkAvailable();
}
