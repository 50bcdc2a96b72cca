package chartparams;

/**
 * Kind of account analytics chart: the balance at each day, or the turnover (debit and credit).
 */
public enum ChartPeriodParams {
    BALANCE,
    TURNOVER
}
