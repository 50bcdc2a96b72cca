package app.component;

/**
 * The credit repository the credit info use case is built with.
 */
public interface CreditInfoRepository extends ServiceGroup27 {
}
