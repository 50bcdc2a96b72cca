/*
 * Yields a single Integer count through RxJava Single, taking no arguments.
 */
package app.api2;

import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface CounterProvider extends BaseService {
    Single<Integer> getCount();
}
