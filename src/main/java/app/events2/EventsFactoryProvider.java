/*
 * Dagger Factory that supplies EventsFactory instances. It holds providers for the events data
 * source and the list mapper, and on each get() pulls both and passes them to the EventsFactory
 * constructor. The static create and newInstance helpers build the provider or the factory
 * directly, without going through get().
 */
package app.events2;

import app.api.bindings.EventsDs;
import app.mapper2.Mapper;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import api.response.ContractorEventsResponse;
import app.model.ContractorEventsModel;

public final class EventsFactoryProvider implements Factory<EventsFactory> {

    private final Provider<EventsDs> eventsDsProvider;
    private final Provider<Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>>> eventsMapperProvider;

    public EventsFactoryProvider(
        Provider<EventsDs> eventsDsProvider,
        Provider<Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>>> eventsMapperProvider) {
        this.eventsDsProvider = eventsDsProvider;
        this.eventsMapperProvider = eventsMapperProvider;
    }

    public static EventsFactoryProvider create(
        Provider<EventsDs> eventsDsProvider,
        Provider<Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>>> eventsMapperProvider) {
        return new EventsFactoryProvider(eventsDsProvider, eventsMapperProvider);
    }

    public static EventsFactory newInstance(EventsDs eventsDs, Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>> eventsMapper) {
        return new EventsFactory(eventsDs, eventsMapper);
    }

    @Override
    public EventsFactory get() {
        // Both providers are asked again on every call, so whether the dependencies are shared
        // depends on their bindings; the returned EventsFactory is always new.
        return newInstance(eventsDsProvider.get(), eventsMapperProvider.get());
    }

}
