package api;

/**
 * Common supertype of the document APIs (print forms, transfers, verification and the like). It
 * declares nothing itself; each sub-interface adds its own calls.
 */
public interface BaseApi {
}
