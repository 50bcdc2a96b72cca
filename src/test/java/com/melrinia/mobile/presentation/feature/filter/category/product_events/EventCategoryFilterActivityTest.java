package com.melrinia.mobile.presentation.feature.filter.category.product_events;

import static org.junit.Assert.assertEquals;

import app.model.enums.EventCategory;
import com.melrinia.mobile.R;
import org.junit.Test;

public class EventCategoryFilterActivityTest {

    @Test
    public void categoriesAndRadioButtonsMapBothWays() {
        assertEquals(EventCategory.DRAFT, EventCategoryFilterActivity.categoryOf(EventCategoryFilterActivity.buttonOf(EventCategory.DRAFT)));
        // Investment categories have no button of their own: they show on Income/Expense/All and
        // come back as the plain category.
        assertEquals(R.id.rbEventsIncome, EventCategoryFilterActivity.buttonOf(EventCategory.INVESTMENT_INCOME));
        assertEquals(EventCategory.EXPENSE, EventCategoryFilterActivity.categoryOf(EventCategoryFilterActivity.buttonOf(EventCategory.INVESTMENT_EXPENSE)));
        // Nothing checked (-1) means all events.
        assertEquals(EventCategory.ALL, EventCategoryFilterActivity.categoryOf(-1));
    }
}
