/*
 * Checks, under Russian resources (qualifier ru), how SelectPaymentOrderMapper turns WeldaVo.Item
 * payment orders into SelectPaymentOrderItemModel rows for a pick list. The mapper gets the
 * application, which supplies the localized title, and a list of ids to preselect. An item with a
 * linkedTrancheId comes out already used, and an item whose id is in the list comes out selected.
 */
package mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.response.WeldaVo;

import app.document.model.OrderStatus;
import app.payments.model.SelectPaymentOrderItemModel;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.app.Application;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "ru")
public class SelectPaymentOrderMapperTest {

    @Test
    public void ordersBecomePickItemsMarkedUsedAndSelected() {
        Gson gson = new Gson();
        WeldaVo.Item linked = gson.fromJson("{\"id\":\"7\",\"number\":\"12\",\"date\":\"05.03.2026\",\"amount\":\"150.25\",\"payeeName\":\"ООО Поставщик\","
                + "\"purpose\":\"Оплата\",\"status\":\"x\",\"linkedTrancheId\":\"t1\"}", WeldaVo.Item.class);
        // The second order has an empty amount, an empty linkedTrancheId and no number, date or
        // status, so it exercises the fallbacks: amount zero, date at epoch time 0, and not used.
        WeldaVo.Item free = gson.fromJson("{\"id\":\"8\",\"amount\":\"\",\"linkedTrancheId\":\"\"}", WeldaVo.Item.class);

        List<SelectPaymentOrderItemModel> items = new SelectPaymentOrderMapper(RuntimeEnvironment.getApplication(), Collections.singletonList("8"))
                .map(Arrays.asList(linked, free));

        SelectPaymentOrderItemModel first = items.get(0);
        assertEquals("Платёжное поручение № 12", first.getTitle());
        assertEquals(new BigDecimal("150.25"), first.getAmount());
        assertEquals("ООО Поставщик", first.getRecipient());
        // The unrecognized status string x maps to the OrderStatus.Unknown singleton, which is
        // compared by identity.
        assertSame(OrderStatus.Unknown.INSTANCE, first.getStatus());
        assertTrue(first.isAlreadyUsed());
        assertFalse(first.isSelected());

        SelectPaymentOrderItemModel second = items.get(1);
        assertEquals(BigDecimal.ZERO, second.getAmount());
        assertEquals(0L, second.getDate().getTime());
        assertFalse(second.isAlreadyUsed());
        assertTrue(second.isSelected());
    }
}
