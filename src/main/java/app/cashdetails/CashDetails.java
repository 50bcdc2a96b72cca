package app.cashdetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;

/**
 * The cash symbol list of a cash request as the bank stores it: entries such as
 * "{CODE=40, DESCRIPTION=Salary, AMOUNT=1500.00}" separated by ", ". The patterns below find each
 * key with its value inside one entry.
 */
public final class CashDetails {
    public static final Companion Companion = new Companion(null);

    private static final Regex CODE_REGEX = new Regex("CODE=[^,}]*");
    private static final Regex DESCRIPTION_REGEX = new Regex("DESCRIPTION=.*?(?=, [A-Z_]+=|}|$)");
    private static final Regex AMOUNT_REGEX = new Regex("AMOUNT=[^,}\\s]*");

    private CashDetails() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** "CODE=" and the symbol code, up to the next comma or brace. */
        public final Regex getCodeRegex() {
            return CODE_REGEX;
        }

        /** "DESCRIPTION=" and the text up to the next key, the closing brace or the end. */
        public final Regex getDescriptionRegex() {
            return DESCRIPTION_REGEX;
        }

        /** "AMOUNT=" and the amount, up to the next comma, brace or space. */
        public final Regex getAmountRegex() {
            return AMOUNT_REGEX;
        }
    }
}
