/*
 * Checks a PIN against three weak patterns in order and returns the resource id of the first
 * match, or null.
 */
package app.pin;

import app.resources.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PinValidator {

    public final Integer validatePin(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        // repeated characters
        if (new Regex("(.)\\1+").matches(pin)) {
            return ResourceIds.pinRepeatedCharsError;
        }
        // consecutive ascending digits
        if (StringsKt.contains("1234567890123", pin, false)) {
            return ResourceIds.pinAscendingSequenceError;
        }
        // consecutive descending digits
        if (StringsKt.contains("9876543210987", pin, false)) {
            return ResourceIds.pinDescendingSequenceError;
        }
        return null;
    }
}
