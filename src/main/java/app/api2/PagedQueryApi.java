/*
 * Declares queryPage, which takes an id, two ints and a boolean and returns rows as String maps.
 */
package app.api2;

import core.Api;

import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.core.Single;

public interface PagedQueryApi extends Api {

    Single<List<Map<String, String>>> queryPage(String id, int id1, int number, boolean number1);
}
