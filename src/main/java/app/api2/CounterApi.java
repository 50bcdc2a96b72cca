package app.api2;

import app.documents.DocAction;
import core.Api;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface CounterApi extends Api {

    /**
     * Uses Observable, not the Single wrapper that checkAccess below uses.
     */
    Observable<Long> usageCounter();

    Single<Boolean> checkAccess(String s, DocAction action);
}
