package enums;

/**
 * Kind of a credit product: a loan, a credit line, an overdraft or a tranche of a credit line.
 */
public enum CreditProductType {
    CREDIT,
    CREDIT_LINE,
    OVERDRAFT,
    TRANCHE;
}
