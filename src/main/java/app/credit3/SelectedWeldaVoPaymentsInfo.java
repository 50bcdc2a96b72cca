/*
 * Immutable value that holds a list of selected payment ids and a total amount stored as a string,
 * with value equality and a copy method. A mask-taking constructor substitutes a new empty list
 * and StringExtKt.empty(...) for omitted arguments. The no-argument constructor uses it to build
 * an instance with both defaults.
 */
package app.credit3;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.StringExtKt;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class SelectedWeldaVoPaymentsInfo {
    // The list reference is stored and returned exactly as given. Changes made through
    // getPaymentIds or through the caller's list therefore show up in equals, hashCode and
    // toString.
    @NotNull
    private final ArrayList<String> paymentIds;
    @NotNull
    private final String allAmount;

    public SelectedWeldaVoPaymentsInfo(@NotNull ArrayList<String> paymentIds, @NotNull String allAmount) {
        super();
        Intrinsics.checkNotNullParameter(paymentIds, "paymentIds");
        Intrinsics.checkNotNullParameter(allAmount, "allAmount");
        this.paymentIds = paymentIds;
        this.allAmount = allAmount;
    }

    @NotNull
    public final SelectedWeldaVoPaymentsInfo copy(@NotNull ArrayList<String> paymentIds, @NotNull String allAmount) {
        Intrinsics.checkNotNullParameter(paymentIds, "paymentIds");
        Intrinsics.checkNotNullParameter(allAmount, "allAmount");
        return new SelectedWeldaVoPaymentsInfo(paymentIds, allAmount);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectedWeldaVoPaymentsInfo)) {
            return false;
        } else {
            final SelectedWeldaVoPaymentsInfo selectedcredittranchepaymentsinfo = (SelectedWeldaVoPaymentsInfo)other;
            // ArrayList equality compares elements in order, so two lists holding the same ids in
            // a different order are not equal.
            if (!Intrinsics.areEqual(paymentIds, selectedcredittranchepaymentsinfo.paymentIds)) {
                return false;
            } else if (!Intrinsics.areEqual(allAmount, selectedcredittranchepaymentsinfo.allAmount)) {
                return false;
            }
            return true;
        }
    }

    // Bits of mask mark the arguments that take their default value.
    public SelectedWeldaVoPaymentsInfo(ArrayList paymentIds, String allAmount, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces paymentIds with a fresh empty list, and bit 2 replaces allAmount with
        // StringExtKt.empty(...). Any argument not replaced is passed through and still faces the
        // main constructor's null checks.
        this(
                (mask & 1) != 0 ? new ArrayList() : paymentIds, (mask & 2) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : allAmount
        );
    }

    public int hashCode() {
        // Uses the same field order as equals with multiplier 31, so changing the list's contents
        // changes the hash.
        int hash = paymentIds.hashCode() * 31;
        return hash + allAmount.hashCode();
    }

    @NotNull
    public final String getAllAmount() {
        return allAmount;
    }

    @NotNull
    public final ArrayList<String> getPaymentIds() {
        return paymentIds;
    }

    @NotNull
    @Override
    public String toString() {
        final ArrayList paymentIds = this.paymentIds;
        final String allAmount = this.allAmount;
        return "SelectedWeldaVoPaymentsInfo(paymentIds=" + paymentIds + ", allAmount=" + allAmount + ")";
    }

    public SelectedWeldaVoPaymentsInfo() {
        // Mask 3 sets both bits, so the null arguments are never used and both defaults apply.
        this(null, null, 3, null);
    }
}
