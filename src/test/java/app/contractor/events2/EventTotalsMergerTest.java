/*
 * Tests the merge that appends newly loaded contractor events to a feed already on screen. It puts
 * a month header before the first event of each new month and fills that header from the month
 * totals. Events are built with only an id and a date set.
 */
package app.contractor.events2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.keys.ContentItem;
import app.model.OperationsTotalToMonthModel;
import app.util.DateUtils;
import feeditems.FeedHeader;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Test;

public class EventTotalsMergerTest {

    // Every field defaulted but the id (bit 0) and the date (bit 7).
    private static ContractorProductEventItemModel event(String id, Date date) {
        // 262143 has its low 18 bits set; subtracting 1 and 128 clears bits 0 and 7, which gives
        // 262014.
        return new ContractorProductEventItemModel(id, null, null, null, null, null, null, date, null, null, null, null, null,
                null, null, false, 0, 0, 262143 - 1 - 128, null);
    }

    @Test
    public void monthHeaderBeforeEachNewMonthWithThatMonthsTotals() {
        Date march1 = DateUtils.createDate$default(2024, 2, 1, 0, 0, 0, 0, 120, null);
        Date march20 = DateUtils.createDate$default(2024, 2, 20, 0, 0, 0, 0, 120, null);
        Date april5 = DateUtils.createDate$default(2024, 3, 5, 0, 0, 0, 0, 120, null);
        ContractorProductEventItemModel loaded = event("a", march1);
        List<OperationsTotalToMonthModel> totals = Collections.singletonList(new OperationsTotalToMonthModel(april5,
                Collections.singletonList(new OperationsTotalToMonthModel.AmountsByCurrencies("RUB", new BigDecimal("10"), new BigDecimal("3")))));

        List<ContentItem> merged = EventTotalsMerger.mergeEvents(Collections.singletonList(loaded),
                Arrays.asList(event("b", march20), event("c", april5)), totals);

        // The March event continues the loaded month; April opens with its header.
        assertEquals(4, merged.size());
        // The already loaded event stays first, and no header comes before the March event because
        // its month continues the loaded one. The April event at index 3 follows its header at
        // index 2.
        assertSame(loaded, merged.get(0));
        assertTrue(merged.get(2) instanceof FeedHeader);
        FeedHeader april = (FeedHeader) merged.get(2);
        assertEquals("RUB", april.getAmounts().get(0).getCurrency());
        // The header takes the totals dated in its month: RUB with a debit of 10.
        assertEquals(new BigDecimal("10"), april.getAmounts().get(0).getDebit());

        // With nothing loaded yet, the first event gets a header even without totals.
        List<ContentItem> first = EventTotalsMerger.mergeEvents$default(Collections.emptyList(),
                Collections.singletonList(event("d", march1)), null, 2, null);
        // Here no totals are given, and the header for the first event carries an empty amount
        // list.
        assertTrue(((FeedHeader) first.get(0)).getAmounts().isEmpty());
    }
}
