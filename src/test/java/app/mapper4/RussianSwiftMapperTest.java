package app.mapper4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.response.ThesaurusTopicResponse;
import app.model.thesaurus.RussianSwiftModel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A BIC book row, as refs/RUSSIAN_SWIFT/{bic} gives it under the book's columns, becomes the bank whose
 * name the salary editor's BIC check reads (an empty name there reads as "BIC not found").
 */
public class RussianSwiftMapperTest {
    @Test
    public void aBicBookRowGivesTheBank() {
        Map<String, String> row = new HashMap<>();
        row.put("bik", "004525999");
        row.put("bank_name", "ОКЦ № 0");
        row.put("bill_corr", "40102810800000000003");
        row.put("is_federal_treasury", "1");
        RussianSwiftModel bank = RussianSwiftMapper.INSTANCE.map(new ThesaurusTopicResponse(row));
        assertEquals("004525999", bank.getBic());
        assertEquals("ОКЦ № 0", bank.getBankName());
        assertEquals("40102810800000000003", bank.getAccount());
        assertTrue(bank.isFederalTreasury());
    }
}
