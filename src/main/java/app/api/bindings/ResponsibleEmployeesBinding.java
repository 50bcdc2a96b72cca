/*
 * execute is a second name for forwardTopList and hands the same EmptyRequest2 on, so
 * implementations supply only forwardTopList.
 */
package app.api.bindings;

import api.payload.EmptyRequest2;
import api.response.ResponsibleEmployee;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * forwardTopList asks the bank for List<ResponsibleEmployee> with an EmptyRequest2.
 */
public interface ResponsibleEmployeesBinding {
    Single<List<ResponsibleEmployee>> forwardTopList(EmptyRequest2 request);

    /**
     * Callers of either name get the same employee list.
     */
    default Single<List<ResponsibleEmployee>> execute(EmptyRequest2 request) {
        return forwardTopList(request);
    }
}
