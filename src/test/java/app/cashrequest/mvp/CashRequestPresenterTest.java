package app.cashrequest.mvp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class CashRequestPresenterTest {

    @Test
    public void cashSymbolsAreReadFromTheDetailsList() {
        List<String[]> purposes = CashRequestPresenter.purposes("{CODE=40, DESCRIPTION=Salary, AMOUNT=1500.50}, {CODE=53, AMOUNT=20}, {DESCRIPTION=No code, AMOUNT=5}, {CODE=61, DESCRIPTION=Other}");
        assertEquals(3, purposes.size());
        assertArrayEquals(new String[]{"40 - Salary", "1500.50"}, purposes.get(0));
        // No description: the code alone; no amount: zero. An entry without a code is left out.
        assertArrayEquals(new String[]{"53", "20"}, purposes.get(1));
        assertArrayEquals(new String[]{"61 - Other", "0.00"}, purposes.get(2));
        assertTrue(CashRequestPresenter.purposes("").isEmpty());
    }
}
