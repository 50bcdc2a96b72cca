/*
 * Checks how AccountListMapper turns an IndicatorCheck into AccountItem rows: one row when
 * oldAccount equals account, and two when they differ, with the old account first.
 */
package payment.mapper;

import static org.junit.Assert.assertEquals;

import api.response.IndicatorCheck;
import com.google.gson.Gson;
import java.util.List;
import org.junit.Test;
import payment.model.AccountItem;

public class AccountListMapperTest {
    private static IndicatorCheck check(String json) {
        return new Gson().fromJson(json, IndicatorCheck.class);
    }

    @Test
    public void aChangedAccountGivesTheOldOneFirstThenTheCurrentOne() {
        // With no oldAccount given, it differs from A, so two rows come back. The first has an
        // empty account, and the missing inn becomes an empty string.
        List<AccountItem> changed = AccountListMapper.INSTANCE.map(check(
                "{\"name\":\"Shop\",\"account\":\"A\"}"));
        assertEquals(2, changed.size());
        assertEquals("", changed.get(0).getAccount());
        assertEquals("A", changed.get(1).getAccount());
        assertEquals("", changed.get(1).getInn());

        // When oldAccount equals account, the single row carries the given inn and name.
        List<AccountItem> same = AccountListMapper.INSTANCE.map(check(
                "{\"name\":\"Shop\",\"inn\":\"7700\",\"account\":\"A\",\"oldAccount\":\"A\"}"));
        assertEquals(1, same.size());
        assertEquals("7700", same.get(0).getInn());
        assertEquals("Shop", same.get(0).getName());
    }
}
