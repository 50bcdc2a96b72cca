/*
 * Reacts to a chosen receive date by raising the minimum of the return-date picker in the given
 * binding. invoke casts its argument to Date and calls applyDate.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import util.DateExtensions;

import databinding.ActivityCreditTrancheBinding;

import kotlin.Unit;

import field.account.action.DatePickerAction;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class TrancheDateListener extends Lambda implements Function1 {
    final ActivityCreditTrancheBinding binding;

    TrancheDateListener(final ActivityCreditTrancheBinding binding) {
        super(1);
        this.binding = binding;
    }

    // The return date may not be earlier than the day after the selected receive date.
    public final void applyDate(final Date date) {
        // When the return-date field has no DatePickerAction the lookup yields null, and the
        // chosen date changes nothing.
        DatePickerAction returnDateAction = (DatePickerAction) this.binding.efReturnDate.findAction(Reflection.getOrCreateKotlinClass(DatePickerAction.class));
        if (returnDateAction != null) {
            // Example: a receive date on the 10th sets the earliest allowed return date to the
            // 11th.
            returnDateAction.setMinDate(DateExtensions.addDays(date, 1));
        }

    }

    @Override
    public Object invoke(Object value) {
        this.applyDate((Date) value);
        return Unit.INSTANCE;
    }
}
