package eval;

/**
 * A binary operator an Expression can be given: its symbol, its precedence (higher binds tighter),
 * its associativity, and what it makes of its two operands. A variable operand reaches the operator
 * as its name (its string value is the variable's name); the operator looks the value up itself.
 */
public interface Operator {
    String getSymbol();

    int getPrecedence();

    boolean isLeftAssociative();

    boolean isRightAssociative();

    Expression.Value evaluate(Expression.Value op1, Expression.Value op2);
}
