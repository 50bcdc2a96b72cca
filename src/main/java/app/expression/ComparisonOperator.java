/*
 * Maps the five comparison symbols, plus an UNKNOWN constant with empty text, to enum constants.
 * fromOperatorValue turns a symbol back into its constant, so the evaluator's operators can choose
 * a comparison from their own text.
 */
package app.expression;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ComparisonOperator {
    UNKNOWN(""),
    EQUALS_OPERATOR("=="),
    MORE_EQUALS_OPERATOR(">="),
    SMALLER_EQUALS_OPERATOR("<="),
    MORE_OPERATOR(">"),
    SMALLER_OPERATOR("<");

    public static final Companion Companion = new Companion(null);
    private final String operatorValue;

    private ComparisonOperator(String str) {
        this.operatorValue = str;
    }

    public final String getOperatorValue() {
        return this.operatorValue;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Scans values() in declaration order and returns the first exact, case-sensitive text
         * match. Anything unmatched gives UNKNOWN; for example ">=" yields MORE_EQUALS_OPERATOR,
         * while "!=" yields UNKNOWN.
         */
        public final ComparisonOperator fromOperatorValue(String value) {
            ComparisonOperator next = null;
            Intrinsics.checkNotNullParameter(value, "value");
            for (ComparisonOperator candidate : ComparisonOperator.values()) {
                if (Intrinsics.areEqual(candidate.getOperatorValue(), value)) {
                    next = candidate;
                    break;
                }
            }
            ComparisonOperator comparisonOperator = next;
            return comparisonOperator == null ? ComparisonOperator.UNKNOWN : comparisonOperator;
        }
    }
}
