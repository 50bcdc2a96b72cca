package app.payment.fields;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HcsDetailsBuilderTest {

    @Test
    public void tagIsRebuiltInFrontAndDroppedWithoutASystem() {
        // ELS carries the period, the month padded to two digits.
        assertEquals("<ЕЛС00АА000001;ПРД03.24>Оплата", HcsDetailsBuilder.build("Оплата", "ЕЛС", "00АА000001", "3", "24"));
        // IPD carries no period; an old tag is replaced.
        assertEquals("<ИПД00АА000001-01-0124>Оплата",
                HcsDetailsBuilder.build("<ЕЛС00АА000001;ПРД03.24> Оплата", "ИПД", "00АА000001-01-0124", "", ""));
        // No system chosen: the tag is only removed.
        assertEquals("Оплата", HcsDetailsBuilder.build("<ЖКУ00АА000001-01;ПРД01.25>Оплата", "", "", "", ""));
    }
}
