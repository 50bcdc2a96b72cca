/*
 * Turns the raw status string returned by the credential usage check into a UsageStatus value
 * through UsageStatus.Companion.fromValue, so the callbacks can switch on an enum.
 */
package app.employee;

import mb.UsageStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UsageStatusParser extends Lambda<UsageStatus> implements Function1<String, UsageStatus> {
    public static final UsageStatusParser INSTANCE = new UsageStatusParser();

    UsageStatusParser() {
        super(1);
    }

    @Override
    public final UsageStatus invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return UsageStatus.Companion.fromValue(it);
    }
}
