/*
 * Evaluates text expressions whose comparison operators compare their operands as numbers, as
 * dates or as strings, depending on what the operands look like. The constructor normalizes the
 * text and then registers one OperatorFunction per ComparisonOperator. Each call to that
 * operator's evaluate splits the two operands into variable references and literals, resolves the
 * variables through getVariable, and picks a comparison. The result is a BooleanResult whose
 * supplier runs only when its value is read, giving 1 for true and 0 for false. setVariable stores
 * numeric-looking values as decimals and any other text as a StringResult.
 */
package app.expression;

import app.date.DateUtils;
import app.util.StringExtKt;

import eval.Expression;
import eval.Operator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ExpressionEvaluator extends Expression {
    /**
     * Substring that marks an operand as a variable reference. It is matched anywhere in the
     * operand's text, not just at its start.
     */
    private final String variableIndicator;
    public static final Companion Companion = new Companion();

    /**
     * Expression value backed by a boolean supplier. The supplier is invoked again on every read,
     * so nothing is cached and the comparison reruns each time.
     */
    static final class BooleanResult implements Expression.Value {
        private final Function0<Boolean> evaluator;

        public BooleanResult(Function0<Boolean> eval) {
            Intrinsics.checkNotNullParameter(eval, "eval");
            this.evaluator = eval;
        }

        /**
         * Maps true to BigDecimal.ONE and false to BigDecimal.ZERO, so the boolean can take part
         * in arithmetic and prints as "1" or "0".
         */
        private final BigDecimal toDecimal(boolean value) {
            BigDecimal result;
            if (value) {
                result = BigDecimal.ONE;
                Intrinsics.checkNotNull(result);
            } else {
                result = BigDecimal.ZERO;
                Intrinsics.checkNotNull(result);
            }
            return result;
        }

        @Override
        public String getStringValue() {
            String strPlainString = toDecimal(this.evaluator.invoke().booleanValue()).toPlainString();
            Intrinsics.checkNotNullExpressionValue(strPlainString, "toPlainString(...)");
            return strPlainString;
        }

        @Override
        public BigDecimal getDecimalValue() {
            return toDecimal(this.evaluator.invoke().booleanValue());
        }
    }

    /**
     * normalize runs inside the super call, before the null checks on the arguments. Every
     * ComparisonOperator, UNKNOWN included, gets its own OperatorFunction, and the same indicator
     * is passed to the base class through setVariableIndicator.
     */
    public ExpressionEvaluator(String expression, String variableIndicator) {
        super(Companion.normalize(expression));
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(variableIndicator, "variableIndicator");
        this.variableIndicator = variableIndicator;
        for (ComparisonOperator comparisonOperator : ComparisonOperator.values()) {
            addOperator(new OperatorFunction(comparisonOperator));
        }
        setVariableIndicator(this.variableIndicator);
    }

    /**
     * Binary operator for one comparison symbol. The symbol is both its registration key and,
     * through fromOperatorValue, the selector for the comparison it performs.
     */
    public final class OperatorFunction implements Operator {
        private final ComparisonOperator operator;

        @Override
        public boolean isLeftAssociative() {
            return false;
        }

        @Override
        public boolean isRightAssociative() {
            return false;
        }

        public OperatorFunction(ComparisonOperator operator) {
            Intrinsics.checkNotNullParameter(operator, "operator");
            this.operator = operator;
        }

        @Override
        public int getPrecedence() {
            return 10;
        }

        /**
         * Keeps the operands that do not contain the variable indicator, in left-to-right order.
         * Each argument lands in exactly one of this list and variableOperands, so the two lists
         * together always hold two entries.
         */
        private final List<String> nonVariableOperands(String argument1, String argument2) {
            List<String> arrayList = new ArrayList<>();
            if (!StringsKt.contains((CharSequence) argument1, (CharSequence) ExpressionEvaluator.this.variableIndicator, false)) {
                arrayList.add(argument1);
            }
            if (!StringsKt.contains((CharSequence) argument2, (CharSequence) ExpressionEvaluator.this.variableIndicator, false)) {
                arrayList.add(argument2);
            }
            return arrayList;
        }

        /**
         * Complement of nonVariableOperands. For example, with "$" as the indicator, operands "$a"
         * and "5" give ["$a"] here and ["5"] there.
         */
        private final List<String> variableOperands(String argument1, String argument2) {
            List<String> arrayList = new ArrayList<>();
            if (StringsKt.contains((CharSequence) argument1, (CharSequence) ExpressionEvaluator.this.variableIndicator, false)) {
                arrayList.add(argument1);
            }
            if (StringsKt.contains((CharSequence) argument2, (CharSequence) ExpressionEvaluator.this.variableIndicator, false)) {
                arrayList.add(argument2);
            }
            return arrayList;
        }

        /**
         * Numeric comparison on the operands' decimal values. For the four ordering operators, a
         * null operand or a null decimal counts as zero, so a missing value compared with ">= 0"
         * is true. Equality uses compareTo, which ignores scale (1.0 equals 1), and gives false
         * when the left value or its decimal is missing. UNKNOWN also gives false.
         */
        private final boolean compareDecimals(Expression.Value value1, Expression.Value value2) {
            switch (ComparisonOperator.Companion.fromOperatorValue(getSymbol())) {
                case EQUALS_OPERATOR:
                    if (value1 != null) {
                        BigDecimal decimalValue = value1.getDecimalValue();
                        if (decimalValue != null) {
                            return decimalValue.compareTo(value2 != null ? value2.getDecimalValue() : null) == 0;
                        }
                        break;
                    }
                    break;
                case MORE_EQUALS_OPERATOR:
                    BigDecimal decimalValue2 = value1 != null ? value1.getDecimalValue() : null;
                    if (decimalValue2 == null) {
                        decimalValue2 = BigDecimal.ZERO;
                    }
                    BigDecimal decimalValue3 = value2 != null ? value2.getDecimalValue() : null;
                    if (decimalValue3 == null) {
                        decimalValue3 = BigDecimal.ZERO;
                    }
                    return decimalValue2.compareTo(decimalValue3) >= 0;
                case SMALLER_EQUALS_OPERATOR:
                    BigDecimal decimalValue4 = value1 != null ? value1.getDecimalValue() : null;
                    if (decimalValue4 == null) {
                        decimalValue4 = BigDecimal.ZERO;
                    }
                    BigDecimal decimalValue5 = value2 != null ? value2.getDecimalValue() : null;
                    if (decimalValue5 == null) {
                        decimalValue5 = BigDecimal.ZERO;
                    }
                    return decimalValue4.compareTo(decimalValue5) <= 0;
                case MORE_OPERATOR:
                    BigDecimal decimalValue6 = value1 != null ? value1.getDecimalValue() : null;
                    if (decimalValue6 == null) {
                        decimalValue6 = BigDecimal.ZERO;
                    }
                    BigDecimal decimalValue7 = value2 != null ? value2.getDecimalValue() : null;
                    if (decimalValue7 == null) {
                        decimalValue7 = BigDecimal.ZERO;
                    }
                    return decimalValue6.compareTo(decimalValue7) > 0;
                case SMALLER_OPERATOR:
                    BigDecimal decimalValue8 = value1 != null ? value1.getDecimalValue() : null;
                    if (decimalValue8 == null) {
                        decimalValue8 = BigDecimal.ZERO;
                    }
                    BigDecimal decimalValue9 = value2 != null ? value2.getDecimalValue() : null;
                    if (decimalValue9 == null) {
                        decimalValue9 = BigDecimal.ZERO;
                    }
                    return decimalValue8.compareTo(decimalValue9) < 0;
                default:
                    break;
            }
            return false;
        }

        /**
         * Comparison for dates or strings. Equality uses equals and ordering uses compareTo, so
         * strings order by character code and case matters: "B" < "a" is true. UNKNOWN gives
         * false.
         */
        private final <T extends Comparable<? super T>> boolean compareGeneric(T argument1, T argument2) {
            switch (ComparisonOperator.Companion.fromOperatorValue(getSymbol())) {
                case EQUALS_OPERATOR:
                    return Intrinsics.areEqual(argument1, argument2);
                case MORE_EQUALS_OPERATOR:
                    return argument1.compareTo(argument2) >= 0;
                case SMALLER_EQUALS_OPERATOR:
                    return argument1.compareTo(argument2) <= 0;
                case MORE_OPERATOR:
                    return argument1.compareTo(argument2) > 0;
                case SMALLER_OPERATOR:
                    return argument1.compareTo(argument2) < 0;
                default:
                    return false;
            }
        }

        /**
         * Deferred date comparison that holds both parsed dates and the operator that decides the
         * relation.
         */
        final class DatesSupplier extends Lambda<Boolean> implements Function0<Boolean> {
            final Date dateValue1;
            final Date dateValue2;
            final OperatorFunction operatorFunction;

            DatesSupplier(Date argument1, Date argument2, OperatorFunction receiver) {
                super(0);
                this.dateValue1 = argument1;
                this.dateValue2 = argument2;
                this.operatorFunction = receiver;
            }

            @Override
            public final Boolean invoke() {
                return Boolean.valueOf(this.operatorFunction.compareGeneric(this.dateValue1, this.dateValue2));
            }
        }

        /**
         * Deferred string comparison, used when neither side parses as a date.
         */
        final class StringsSupplier extends Lambda<Boolean> implements Function0<Boolean> {
            final String argument1;
            final String argument2;
            final OperatorFunction operatorFunction;

            StringsSupplier(String argument1, String argument2, OperatorFunction receiver) {
                super(0);
                this.argument1 = argument1;
                this.argument2 = argument2;
                this.operatorFunction = receiver;
            }

            @Override
            public final Boolean invoke() {
                return Boolean.valueOf(this.operatorFunction.compareGeneric(this.argument1, this.argument2));
            }
        }

        /**
         * Parses both texts with DateUtils, using its default for the second parameter. If both
         * parse, they are compared as dates; if neither parses, the raw strings are compared. If
         * exactly one parses, FalseSupplier makes the result false for every operator, so a date
         * never equals, precedes or follows a non-date.
         */
        private final BooleanResult compareDates(String argument1, String argument2) {
            Date dateParseDate$default = DateUtils.parseDate$default(DateUtils.INSTANCE, argument1, null, 2, null);
            Date dateParseDate$default2 = DateUtils.parseDate$default(DateUtils.INSTANCE, argument2, null, 2, null);
            if (dateParseDate$default != null && dateParseDate$default2 != null) {
                return new BooleanResult(new DatesSupplier(dateParseDate$default, dateParseDate$default2, this));
            }
            return (dateParseDate$default == null && dateParseDate$default2 == null) ? new BooleanResult(new StringsSupplier(argument1, argument2, this)) : new BooleanResult(FalseSupplier.FALSE_SUPPLIER);
        }

        @Override
        public Expression.Value evaluate(Expression.Value op1, Expression.Value op2) {
            // Missing operands or missing texts become empty strings, which count as literals for
            // any non-empty indicator.
            String stringValue = op1 != null ? op1.getStringValue() : null;
            if (stringValue == null) {
                stringValue = "";
            }
            String stringValue2 = op2 != null ? op2.getStringValue() : null;
            if (stringValue2 == null) {
                stringValue2 = "";
            }
            List<String> listVariableOperands = variableOperands(stringValue, stringValue2);
            List<String> listNonVariableOperands = nonVariableOperands(stringValue, stringValue2);
            // One variable and one literal: the variable's stored text is fetched by its operand
            // text, for example "$a". A non-numeric literal or an empty stored value sends the
            // pair to compareDates, keeping the original left/right order. Otherwise control falls
            // through to the numeric comparison at the end.
            if (listVariableOperands.size() == 1 && listNonVariableOperands.size() == 1) {
                String argument1 = CollectionsKt.first(listVariableOperands);
                String argument2 = CollectionsKt.first(listNonVariableOperands);
                Expression.Value variable = ExpressionEvaluator.this.getVariable(argument1);
                String stringValue3 = variable != null ? variable.getStringValue() : null;
                if (stringValue3 == null) {
                    stringValue3 = "";
                }
                if (!StringExtKt.isDecimal(argument2) || stringValue3.length() == 0) {
                    // argument1 equals stringValue only when the variable was the left operand. So
                    // "$d < x" compares the value of $d with x, while "x < $d" compares x with the
                    // value of $d.
                    return argument1.equals(stringValue) ? compareDates(stringValue3, argument2) : compareDates(argument2, stringValue3);
                }
            } else {
                // Two variables: their stored texts are compared as dates or strings, never as
                // decimals. With "<", stored values "10" and "9" give true when neither parses as
                // a date, because '1' sorts before '9'.
                if (listVariableOperands.size() == 2) {
                    String argument12 = CollectionsKt.first(listVariableOperands);
                    String argument22 = CollectionsKt.last(listVariableOperands);
                    Expression.Value variable2 = ExpressionEvaluator.this.getVariable(argument12);
                    String stringValue4 = variable2 != null ? variable2.getStringValue() : null;
                    if (stringValue4 == null) {
                        stringValue4 = "";
                    }
                    Expression.Value variable3 = ExpressionEvaluator.this.getVariable(argument22);
                    String stringValue5 = variable3 != null ? variable3.getStringValue() : null;
                    if (stringValue5 == null) {
                        stringValue5 = "";
                    }
                    return compareDates(stringValue4, stringValue5);
                }
                // Two literals compare numerically only when both are decimal, so 2 < 10 is true.
                // Otherwise they go through compareDates.
                if (listNonVariableOperands.size() == 2) {
                    String argument13 = CollectionsKt.first(listNonVariableOperands);
                    String argument23 = CollectionsKt.last(listNonVariableOperands);
                    if (StringExtKt.isDecimal(argument13) && StringExtKt.isDecimal(argument23)) {
                        return new BooleanResult(new ValuesSupplier(op1, op2, this));
                    }
                    return compareDates(argument13, argument23);
                }
            }
            // Reached only for a variable with a non-empty value against a decimal literal.
            // compareDecimals then works on the original op1 and op2, not on the looked-up
            // variable value.
            return new BooleanResult(new ValuesSupplier(op1, op2, this));
        }

        /**
         * Deferred numeric comparison over the operator's two original values.
         */
        final class ValuesSupplier extends Lambda<Boolean> implements Function0<Boolean> {
            final Expression.Value op1;
            final Expression.Value op2;
            final OperatorFunction operatorFunction;

            ValuesSupplier(Expression.Value op1, Expression.Value op2, OperatorFunction receiver) {
                super(0);
                this.op1 = op1;
                this.op2 = op2;
                this.operatorFunction = receiver;
            }

            @Override
            public final Boolean invoke() {
                return Boolean.valueOf(this.operatorFunction.compareDecimals(this.op1, this.op2));
            }
        }

        /**
         * Text of the wrapped ComparisonOperator. compareDecimals and compareGeneric map it back
         * to the constant on each call.
         */
        @Override
        public String getSymbol() {
            return this.operator.getOperatorValue();
        }
    }

    /**
     * A set bit 2 in the mask means the indicator was omitted, so "$" is used. This matches the
     * "$" that normalize's patterns look for.
     */
    public ExpressionEvaluator(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? "$" : str2);
    }

    /**
     * Direct lookup in the base class's variables map by the full operand text. It returns null
     * for names that were never set, and evaluate treats that as an empty value.
     */
    public final Expression.Value getVariable(String variable) {
        Intrinsics.checkNotNullParameter(variable, "variable");
        return this.variables.get(variable);
    }

    /**
     * Text that StringExtKt.isDecimal accepts becomes a decimal value, any other text becomes a
     * StringResult, and null becomes an empty StringResult. For example, "12.5" compares
     * numerically while "12.5x" is treated as text. Returns this for chaining, and a later call
     * with the same name replaces the earlier value.
     */
    public Expression setVariable(String name, String value) {
        Map<String, Expression.Value> variables = this.variables;
        Intrinsics.checkNotNullExpressionValue(variables, "variables");
        String str = value;
        variables.put(name, str == null || !StringExtKt.isDecimal(str) ? new StringResult(value == null ? "" : value) : createDecimalValue(new BigDecimal(value)));
        return this;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Finds each match in the original expression and wraps every occurrence of that text in
         * str with parentheses. Matching runs on the unmodified input, so the inserted parentheses
         * never shift the search. Text that matches twice is wrapped twice, giving (($a=="x")).
         */
        private final String wrapMatches(String expression, String pattern) {
            String str = expression;
            Matcher matcher = Pattern.compile(pattern).matcher(str);
            while (matcher.find()) {
                String strGroup = matcher.group(0);
                if (strGroup != null) {
                    str = StringsKt.replace(str, strGroup, '(' + strGroup + ')', false);
                }
            }
            return str;
        }

        // Single quotes become double quotes; variable-to-string comparisons are wrapped in parentheses
        private final String normalize(String expression) {
            // The quote swap has to come first, because the patterns below only recognize
            // double-quoted literals.
            String str = StringsKt.replace(expression, "'", "\"", false);
            for (ComparisonOperator comparisonOperator : ComparisonOperator.values()) {
                // Matches a "$"-prefixed name, optional spaces, the operator and a double-quoted
                // literal, so $status == "open" becomes ($status == "open"). For UNKNOWN the
                // operator part is empty, so a name followed directly by a quoted literal is also
                // wrapped.
                final String pattern = "\\$[a-zA-Z_0-9]+[ ]*" + comparisonOperator.getOperatorValue() + "[ ]*\"[^\"]*\"";
                if (new Regex(pattern).containsMatchIn(str)) {
                    str = ExpressionEvaluator.Companion.wrapMatches(str, pattern);
                }
            }
            return str;
        }
    }
}
