package app.api.bindings;

/**
 * The contractor events source the events factory is built with.
 */
public interface EventsDs extends EventsDataSource {
}
