package api.response;

/**
 * A document of the document constructor as its list returns it. No member of it is read in the
 * app yet, so it declares none.
 */
public final class ConstructionDoc {
}
