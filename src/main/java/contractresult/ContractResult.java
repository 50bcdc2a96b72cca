package contractresult;

/**
 * The result a product contract flow hands back to the product list (ContractResultHandler.handle).
 * Its callers only pass it on, so it carries no members of its own.
 */
public final class ContractResult {
}
