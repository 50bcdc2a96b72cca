/*
 * Evaluates a condition string in two passes: tokenize splits it into numbers, strings, variables,
 * parentheses and operators, and eval runs the tokens through a shunting-yard pass with one stack
 * of operands and one stack of pending operators. Variables are pushed as names and looked up in
 * the variables map only when a built-in operator or the final result needs them, so setVariable
 * only has to come before eval. Added operators take part in precedence like the built-ins but
 * receive their operands unresolved. Malformed input throws IllegalArgumentException.
 */
package eval;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A small expression language for form conditions: decimal numbers, "double-quoted" strings,
 * variables (names starting with the variable indicator), parentheses, the logical operators
 * !, &&, || and the arithmetic + - * /, plus binary operators added with addOperator. eval gives
 * the result as a decimal; a true condition is 1 and a false one 0.
 */
public class Expression {
    /**
     * These symbols are tried after the added operators. "!" is not among them because it becomes
     * negation only when no listed symbol matches.
     */
    private static final String[] BUILT_IN = {"&&", "||", "+", "-", "*", "/"};

    /** The variables' values by name (the name includes the indicator). */
    protected final Map<String, Value> variables = new HashMap<>();

    private final String expression;
    /**
     * Tried in insertion order; among equal-length symbols the first one added wins. It also wins
     * over a built-in with the same symbol, because a later match must be strictly longer.
     */
    private final List<Operator> operators = new ArrayList<>();
    private String variableIndicator = "$";

    public Expression(String expression) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        this.expression = expression;
    }

    public final Expression addOperator(Operator operator) {
        Intrinsics.checkNotNullParameter(operator, "operator");
        // An empty symbol would match at every position and advance the tokenizer by zero
        // characters, so tokenize would loop forever; such operators are dropped silently.
        if (operator.getSymbol().length() > 0) {
            this.operators.add(operator);
        }
        return this;
    }

    public final Expression setVariableIndicator(String variableIndicator) {
        Intrinsics.checkNotNullParameter(variableIndicator, "variableIndicator");
        this.variableIndicator = variableIndicator;
        return this;
    }

    public Expression setVariable(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A null value becomes zero. Any other value is stored as text and read as a number only
        // when an operator needs it, so "12" acts as 12 and "abc" as 0.
        this.variables.put(name, value == null ? createDecimalValue(BigDecimal.ZERO) : new Text(value));
        return this;
    }

    public final Value createDecimalValue(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new Decimal(value);
    }

    /** The names of the variables the expression uses, each once, in order of appearance. */
    public final List<String> getUsedVariables() {
        // LinkedHashSet drops repeats but keeps first-seen order, so "$a + $b * $a" gives [$a,
        // $b]. Tokenizing throws on an unexpected character here just as in eval.
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (Token token : tokenize()) {
            if (token.kind == Kind.VARIABLE) {
                names.add(token.text);
            }
        }
        return new ArrayList<>(names);
    }

    /** An empty expression is true. */
    public final BigDecimal eval() {
        List<Token> tokens = tokenize();
        if (tokens.isEmpty()) {
            return BigDecimal.ONE;
        }
        Deque<Operand> operands = new ArrayDeque<>();
        Deque<Token> pending = new ArrayDeque<>();
        for (Token token : tokens) {
            switch (token.kind) {
                case NUMBER:
                    // A number with several dots, such as 1.2.3, passes the tokenizer but makes
                    // BigDecimal throw NumberFormatException here.
                    operands.push(new Operand(new Decimal(new BigDecimal(token.text)), null));
                    break;
                case STRING:
                    operands.push(new Operand(new Text(token.text), null));
                    break;
                case VARIABLE:
                    // Only the name is kept; resolve or raw decides later how it is read.
                    operands.push(new Operand(null, token.text));
                    break;
                case OPEN:
                case NOT:
                    // Negation is prefix, so it waits until its operand is complete.
                    pending.push(token);
                    break;
                case CLOSE:
                    while (!pending.isEmpty() && pending.peek().kind != Kind.OPEN) {
                        apply(pending.pop(), operands);
                    }
                    if (pending.isEmpty()) {
                        throw new IllegalArgumentException("Unbalanced ')' in " + this.expression);
                    }
                    pending.pop();
                    // Applies negations waiting directly on the group, so !(1 && 0) gives 1.
                    while (!pending.isEmpty() && pending.peek().kind == Kind.NOT) {
                        apply(pending.pop(), operands);
                    }
                    break;
                default:
                    // Before pushing the new operator, pops the operators that bind at least as
                    // tightly, stopping at an open parenthesis. For 8 - 3 - 2 the second - first
                    // applies 8 - 3, leaving 5 - 2 = 3. For 2 + 3 * 4 the + stays pending and the
                    // result is 14.
                    while (!pending.isEmpty() && pending.peek().kind != Kind.OPEN && bindsFirst(pending.peek(), token)) {
                        apply(pending.pop(), operands);
                    }
                    pending.push(token);
                    break;
            }
        }
        while (!pending.isEmpty()) {
            Token token = pending.pop();
            if (token.kind == Kind.OPEN) {
                throw new IllegalArgumentException("Unbalanced '(' in " + this.expression);
            }
            apply(token, operands);
        }
        // Leftover operands mean an operator is missing, as in "1 2".
        if (operands.size() != 1) {
            throw new IllegalArgumentException("Malformed expression " + this.expression);
        }
        // A lone variable resolves to its value, so "$x" with $x set to "7" returns 7.
        return operands.pop().resolve().getDecimalValue();
    }

    private boolean bindsFirst(Token stacked, Token incoming) {
        int stackedPrecedence = precedence(stacked);
        int incomingPrecedence = precedence(incoming);
        // At equal precedence the stacked operator is applied first, giving left-to-right order,
        // unless the incoming one is right-associative, in which case it stacks on top.
        return stackedPrecedence > incomingPrecedence || (stackedPrecedence == incomingPrecedence && !isRightAssociative(incoming));
    }

    private int precedence(Token token) {
        if (token.kind == Kind.NOT) {
            // Higher than any built-in, so ! binds tighter than the binary operators: in !0 && 0
            // the ! is applied first and the result is 0.
            return 50;
        }
        if (token.operator != null) {
            return token.operator.getPrecedence();
        }
        switch (token.text) {
            case "||":
                return 2;
            case "&&":
                return 4;
            case "+":
            case "-":
                return 20;
            default:
                // Reached by * and /.
                return 30;
        }
    }

    private boolean isRightAssociative(Token token) {
        return token.kind == Kind.NOT || (token.operator != null && token.operator.isRightAssociative());
    }

    private void apply(Token token, Deque<Operand> operands) {
        if (token.kind == Kind.NOT) {
            // Any nonzero value is true, so !5 gives 0 and !0 gives 1.
            operands.push(new Operand(new Decimal(isTrue(pop(operands).resolve()) ? BigDecimal.ZERO : BigDecimal.ONE), null));
            return;
        }
        // The right operand was pushed last, so it comes off first.
        Operand right = pop(operands);
        Operand left = pop(operands);
        if (token.operator != null) {
            // Added operators see a variable as its name, not its value.
            operands.push(new Operand(token.operator.evaluate(left.raw(), right.raw()), null));
            return;
        }
        // Both operands are resolved before the switch, so && and || always look at both sides; an
        // unset variable counts as 0.
        BigDecimal a = left.resolve().getDecimalValue();
        BigDecimal b = right.resolve().getDecimalValue();
        BigDecimal result;
        switch (token.text) {
            case "&&":
                result = isTrue(left.resolve()) && isTrue(right.resolve()) ? BigDecimal.ONE : BigDecimal.ZERO;
                break;
            case "||":
                result = isTrue(left.resolve()) || isTrue(right.resolve()) ? BigDecimal.ONE : BigDecimal.ZERO;
                break;
            case "+":
                result = a.add(b);
                break;
            case "-":
                result = a.subtract(b);
                break;
            case "*":
                result = a.multiply(b);
                break;
            default:
                // A zero divisor gives 0 instead of throwing. DECIMAL64 keeps 16 significant
                // digits, so a non-terminating quotient such as 1 / 3 gives 0.3333333333333333
                // instead of an ArithmeticException.
                result = b.signum() == 0 ? BigDecimal.ZERO : a.divide(b, java.math.MathContext.DECIMAL64);
                break;
        }
        operands.push(new Operand(new Decimal(result), null));
    }

    private Operand pop(Deque<Operand> operands) {
        if (operands.isEmpty()) {
            // Reached, for example, by a leading minus as in -1, since every operator here takes
            // two operands.
            throw new IllegalArgumentException("Missing operand in " + this.expression);
        }
        return operands.pop();
    }

    private static boolean isTrue(Value value) {
        BigDecimal decimal = value.getDecimalValue();
        // A null decimal counts as false.
        return decimal != null && decimal.signum() != 0;
    }

    private List<Token> tokenize() {
        List<Token> tokens = new ArrayList<>();
        String text = this.expression;
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '(' || c == ')') {
                tokens.add(new Token(c == '(' ? Kind.OPEN : Kind.CLOSE, String.valueOf(c), null));
                i++;
            } else if (c == '"') {
                // A string with no closing quote runs to the end of the text.
                int end = text.indexOf('"', i + 1);
                if (end < 0) {
                    end = text.length();
                }
                tokens.add(new Token(Kind.STRING, text.substring(i + 1, end), null));
                // Skips the closing quote, or stops at the end when there is none.
                i = Math.min(end + 1, text.length());
            } else if (text.startsWith(this.variableIndicator, i) && this.variableIndicator.length() > 0) {
                int end = i + this.variableIndicator.length();
                // The name includes the indicator and runs over letters, digits and underscores,
                // so "$a_1+2" yields $a_1.
                while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '_')) {
                    end++;
                }
                tokens.add(new Token(Kind.VARIABLE, text.substring(i, end), null));
                i = end;
            } else if (Character.isDigit(c) || (c == '.' && i + 1 < text.length() && Character.isDigit(text.charAt(i + 1)))) {
                int end = i;
                while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
                    end++;
                }
                tokens.add(new Token(Kind.NUMBER, text.substring(i, end), null));
                i = end;
            } else {
                Token operator = matchOperator(text, i);
                if (operator == null) {
                    throw new IllegalArgumentException("Unexpected '" + c + "' in " + text);
                }
                tokens.add(operator);
                // Advances by the matched symbol's length, so && is consumed as one token.
                i += operator.text.length();
            }
        }
        return tokens;
    }

    /** The longest operator symbol that starts at position i; "!" alone is negation. */
    private Token matchOperator(String text, int i) {
        Token best = null;
        for (Operator operator : this.operators) {
            String symbol = operator.getSymbol();
            // A match of the same length keeps the earlier operator.
            if (text.startsWith(symbol, i) && (best == null || symbol.length() > best.text.length())) {
                best = new Token(Kind.OPERATOR, symbol, operator);
            }
        }
        for (String symbol : BUILT_IN) {
            if (text.startsWith(symbol, i) && (best == null || symbol.length() > best.text.length())) {
                best = new Token(Kind.OPERATOR, symbol, null);
            }
        }
        // Only a bare ! that matches no operator is negation, so an added != is read as that
        // operator.
        if (best == null && text.charAt(i) == '!') {
            best = new Token(Kind.NOT, "!", null);
        }
        return best;
    }

    /** A value in an expression: as a decimal, and as text. */
    public interface Value {
        String getStringValue();

        BigDecimal getDecimalValue();
    }

    private enum Kind {
        NUMBER, STRING, VARIABLE, OPERATOR, NOT, OPEN, CLOSE
    }

    private static final class Token {
        final Kind kind;
        final String text;
        final Operator operator;

        Token(Kind kind, String text, Operator operator) {
            this.kind = kind;
            this.text = text;
            this.operator = operator;
        }
    }

    /** An operand on the stack: a value, or a variable not looked up yet. */
    private final class Operand {
        /**
         * Exactly one of value and variable is set, depending on how the operand was pushed.
         */
        final Value value;
        final String variable;

        Operand(Value value, String variable) {
            this.value = value;
            this.variable = variable;
        }

        /** What an added operator gets: a variable as its name. */
        Value raw() {
            return this.value != null ? this.value : new Text(this.variable);
        }

        /** What built-in operators get: a variable as its value (zero when unknown). */
        Value resolve() {
            if (this.value != null) {
                return this.value;
            }
            Value found = variables.get(this.variable);
            return found != null ? found : new Decimal(BigDecimal.ZERO);
        }
    }

    private static final class Decimal implements Value {
        private final BigDecimal value;

        Decimal(BigDecimal value) {
            this.value = value;
        }

        @Override
        public String getStringValue() {
            // toPlainString avoids exponent notation, so 1E+3 prints as 1000.
            return this.value.toPlainString();
        }

        @Override
        public BigDecimal getDecimalValue() {
            return this.value;
        }
    }

    /** Text; its decimal is the number it spells, or zero. */
    private static final class Text implements Value {
        private final String value;

        Text(String value) {
            this.value = value;
        }

        @Override
        public String getStringValue() {
            return this.value;
        }

        @Override
        public BigDecimal getDecimalValue() {
            try {
                // Surrounding spaces are ignored, so " 2.50 " reads as 2.50.
                return new BigDecimal(this.value.trim());
            } catch (NumberFormatException e) {
                return BigDecimal.ZERO;
            }
        }
    }
}
