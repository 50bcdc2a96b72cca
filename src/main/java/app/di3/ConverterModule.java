/*
 * Supplies two mappers. provideConverters returns the contractor-events list mapper, the shared
 * TransferListMapper.INSTANCE field, on every call. Each provideMapper call makes a new
 * RefFilterMapper from RefFilterResult to ThesaurusModel.
 */
package app.di3;

import api.response.ContractorEventsResponse;
import api.response.RefFilterResult;
import thesaurus.ThesaurusModel;
import app.mapper2.Mapper;
import app.mapper4.RefFilterMapper;
import app.mapper4.TransferListMapper;
import app.model.ContractorEventsModel;

import java.util.List;

public final class ConverterModule {
    public final Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>> provideConverters() {
        return TransferListMapper.INSTANCE;
    }

    public final Mapper<RefFilterResult, ThesaurusModel> provideMapper() {
        return new RefFilterMapper();
    }
}
