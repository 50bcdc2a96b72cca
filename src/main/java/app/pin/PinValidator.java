package app.pin;

import app.resources.ResourceIds;

import qt.Intrinsics;

import zt.Regex;
import zt.StringsKt;

public final class PinValidator {

    /**
     * Returns the error resource id of the first check the pin fails, or null if it passes all
     * three. The checks run in this order.
     */
    public final Integer validatePin(String pin) {
        Intrinsics.f(pin, "pin");
        // repeated characters
        if (new Regex("(.)\\1+").f(pin)) {
            return ResourceIds.pinRepeatedCharsError;
        }
        // consecutive ascending digits
        if (StringsKt.K("1234567890123", pin, false, 2, null)) {
            return ResourceIds.pinAscendingSequenceError;
        }
        // consecutive descending digits
        if (StringsKt.K("9876543210987", pin, false, 2, null)) {
            return ResourceIds.pinDescendingSequenceError;
        }
        return null;
    }
}
