/*
 * Checks the order of rules by which RecipientTypeCombiner picks TransferType values. A non-empty
 * kbk decides on its own; otherwise the creator is looked up in the tax, customs and budget lists.
 */
package payment.routing;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import nj.TransferType;
import org.junit.Test;

public class RecipientTypeCombinerTest {
    private static Object combine(String kbk, String creator, List<String> tax, List<String> customs, List<String> budget) {
        // The second constructor argument is always a new empty list here. Only kbk, the creator
        // and the three lists vary between cases.
        return new RecipientTypeCombiner<Object, Object, Object, Object>(kbk, new ArrayList<>(), creator).apply(tax, customs, budget);
    }

    @Test
    public void theKbkPrefixDecidesBeforeTheCreator() {
        List<String> none = Collections.emptyList();
        // The creator 01 is ignored when a kbk is given, and each of these kbk values alone yields
        // exactly one type.
        assertEquals(Arrays.asList(TransferType.TO_TAX), combine("18210102010011000110", "01", none, none, none));
        assertEquals(Arrays.asList(TransferType.TO_CUSTOMS), combine("15311009000010000180", "", none, none, none));
        assertEquals(Arrays.asList(TransferType.TO_BUDGET), combine("32111607010016000140", "01", none, none, none));
    }

    @Test
    public void withoutKbkTheCreatorListsDecide() {
        List<String> none = Collections.emptyList();
        // With neither a kbk nor a creator, all three types are offered, in the order tax,
        // customs, budget.
        assertEquals(Arrays.asList(TransferType.TO_TAX, TransferType.TO_CUSTOMS, TransferType.TO_BUDGET),
                combine("", "", none, none, none));
        // Creator 06 is found only in the customs list.
        assertEquals(Arrays.asList(TransferType.TO_CUSTOMS), combine("", "06", Arrays.asList("01"), Arrays.asList("06"), none));
        // A creator found in none of the lists yields no type at all.
        assertEquals(Collections.emptyList(), combine("", "99", Arrays.asList("01"), Arrays.asList("06"), Arrays.asList("08")));
    }
}
