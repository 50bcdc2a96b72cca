package app.di3;

import api.response.ContractorEventsResponse;
import app.mapper2.Mapper;
import app.model.ContractorEventsModel;
import vs.d_2;
import vs.f_2;

import java.util.List;

/**
 * Supplies the list mapper from ConverterModule.provideConverters. Because that returns
 * TransferListMapper.INSTANCE, every get() yields the same shared object even though nothing is
 * cached here.
 */
public final class ConverterProvider implements d_2<Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>>> {
    private final ConverterModule module;

    public ConverterProvider(ConverterModule module) {
        this.module = module;
    }

    public static Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>> provide(ConverterModule module) {
        return f_2.d(module.provideConverters());
    }

    public static ConverterProvider create(ConverterModule module) {
        return new ConverterProvider(module);
    }

    @Override
    public Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>> get() {
        return provide(module);
    }
}
