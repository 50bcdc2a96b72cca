package app.api2;

import app.documents.DocAction;
import core.Api;
import app.model.LetterModel;
import paging.Paging;
import query.Filter;

import java.io.File;
import java.util.List;

public interface SubscriptionApi extends Api {

    ws.b_2 cancelSubscription(String id);

    ws.b_2 setSubscriptionActive(String name, boolean value);

    ws.z_2<File> subscriptionFile(String id);

    /**
     * Same checkAccess signature as in other interfaces here, so they share one implementation.
     */
    ws.z_2<Boolean> checkAccess(String s, DocAction action);

    ws.z_2<Boolean> hasSubscription();

    ws.z_2<List<LetterModel>> listSubscriptions(Filter filter, Paging paging);

    /**
     * Returns void directly, unlike cancelSubscription, which returns ws.b_2.
     */
    void resetSubscriptions();
}
