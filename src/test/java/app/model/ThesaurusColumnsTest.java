package app.model;

import static org.junit.Assert.assertEquals;

import app.model.enums.ThesaurusType;
import java.util.Arrays;
import org.junit.Test;

public class ThesaurusColumnsTest {
    @Test
    public void columnsFollowTheThesaurusType() {
        ThesaurusColumns columns = ThesaurusColumns.INSTANCE;
        assertEquals(Arrays.asList("kbk", "description"), columns.getColumns(ThesaurusType.KBK));
        // Income sources and purposes share one column set.
        assertEquals(columns.getColumns(ThesaurusType.INCOME_SOURCE), columns.getColumns(ThesaurusType.PURPOSE));
        assertEquals(Arrays.asList("bik", "bank_name", "bill_corr"), columns.getColumns(ThesaurusType.RUSSIAN_SWIFT));
        // Any type without its own set falls back to id and name.
        assertEquals(Arrays.asList("id", "name"), columns.getColumns(ThesaurusType.EMPLOYEE));
    }
}
