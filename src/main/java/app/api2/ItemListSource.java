/*
 * Declares one call, listItems, which returns a List of CreditLine through Single.
 */
package app.api2;

import core.Api;
import app.model.CreditLine;

import java.util.List;
import io.reactivex.rxjava3.core.Single;

public interface ItemListSource extends Api {

    Single<List<CreditLine>> listItems();
}
