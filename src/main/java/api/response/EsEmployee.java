package api.response;

/**
 * An employee as the electronic signature card returns it. No member of it is read in the app
 * yet, so it declares none.
 */
public final class EsEmployee {
}
