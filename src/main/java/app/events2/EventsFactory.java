/*
 * Builds a new EventsLoader for each ContractorEventsRequest, giving every loader the same data
 * source and response-to-model list mapper that the factory was constructed with.
 */
package app.events2;

import app.api.bindings.EventsDs;
import app.mapper2.Mapper;
import api.payload.ContractorEventsRequest;
import api.response.ContractorEventsResponse;
import events.EventsLoader;
import java.util.List;
import app.model.ContractorEventsModel;

public final class EventsFactory implements InteractorFactory<EventsLoader, ContractorEventsRequest> {

    private final EventsDs eventsDs;
    private final Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>> eventsMapper;

    public EventsFactory(
        EventsDs eventsDs,
        Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>> eventsMapper) {
        this.eventsDs = eventsDs;
        this.eventsMapper = eventsMapper;
    }

    @Override
    public EventsLoader create(ContractorEventsRequest request) {
        // Nothing is cached, so two calls with the same request give two separate loaders.
        return new EventsLoader(eventsDs, eventsMapper, request);
    }

}
