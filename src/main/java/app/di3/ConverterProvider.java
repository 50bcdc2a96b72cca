/*
 * Factory for the contractor-events list mapper. It needs no upstream provider, because
 * ConverterModule.provideConverters takes no arguments. get() and the static provide both return
 * TransferListMapper.INSTANCE after a non-null check, so callers get that one field's object,
 * unlike MapperProvider, which gets a new mapper each call.
 */
package app.di3;

import api.response.ContractorEventsResponse;
import app.mapper2.Mapper;
import app.model.ContractorEventsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ConverterProvider implements Factory<Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>>> {
    private final ConverterModule module;

    public ConverterProvider(ConverterModule module) {
        this.module = module;
    }

    public static Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>> provide(ConverterModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideConverters());
    }

    public static ConverterProvider create(ConverterModule module) {
        return new ConverterProvider(module);
    }

    @Override
    public Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>> get() {
        return provide(module);
    }
}
