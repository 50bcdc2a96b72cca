package core;

/**
 * Common supertype of the client API contracts (app.api2). It declares no members; ApiClient hands
 * one out as the entry point of the API client.
 */
public interface Api {
}
