package graph;

/**
 * The network settings the app component is built with, handed to the local store factory (no part
 * of it is read yet).
 */
public interface NetworkModule {
}
