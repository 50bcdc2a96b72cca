/*
 * Declares subscription operations. Most return Single or Completable, while resetSubscriptions
 * returns void directly.
 */
package app.api2;

import app.documents.DocAction;
import core.Api;
import app.model.LetterModel;
import app.letters.LettersFilter;
import filters.DocumentFilter;

import java.io.File;
import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface SubscriptionApi extends Api {

    Completable cancelSubscription(String id);

    /**
     * Takes a name and a boolean; only completion or an error comes back.
     */
    Completable setSubscriptionActive(String name, boolean value);

    Single<File> subscriptionFile(String id);

    Single<Boolean> checkAccess(String s, DocAction action);

    Single<Boolean> hasSubscription();

    /**
     * Takes a DocumentFilter and a LettersFilter together and returns the matching LetterModel
     * list through Single.
     */
    Single<List<LetterModel>> listSubscriptions(DocumentFilter filter, LettersFilter paging);

    /**
     * Returns void directly, unlike cancelSubscription, which returns Completable.
     */
    void resetSubscriptions();
}
