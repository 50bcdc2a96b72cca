/*
 * Turns a reference-data answer into a list of ThesaurusModel, choosing the mapper by the
 * ThesaurusType fixed at construction. Both map overloads pass their answer to parseResponse,
 * whose switch picks one mapper per type. The named-item mapper is the fallback for every type
 * without its own case.
 */
package app.thesaurus;

import app.branch.BranchListMapper;
import app.mapper4.ActiveItemMapper;
import app.mapper4.NamedItemMapper;
import app.model.enums.ThesaurusType;

import api.response.IThesaurusResponse;
import api.response.RefInfo;

import thesaurus.ThesaurusModel;

import data.bank.BankMapper;

import lists.ListMapper;

import codepurposes.CodePurposeMapper;

import countries.CountryMapper;

import app.mapper4.RussianSwiftMapper;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ThesaurusDispatcher {

    /**
     * Fixed for the dispatcher's lifetime, so every answer it maps goes through the same mapper.
     */
    private final ThesaurusType thesaurusType;

    public ThesaurusDispatcher(ThesaurusType thesaurusType) {
        Intrinsics.checkNotNullParameter(thesaurusType, "thesaurusType");
        this.thesaurusType = thesaurusType;
    }

    /**
     * parseResponse under the name the thesaurus repositories' function references use.
     */
    public final List<ThesaurusModel> map(RefInfo thesaurusResponse) {
        return parseResponse(thesaurusResponse);
    }

    /**
     * map for an answer seen through its interface. RefInfo is the one form a thesaurus answer
     * takes, so the answer is read as that.
     */
    public final List<ThesaurusModel> map(IThesaurusResponse thesaurusResponse) {
        Intrinsics.checkNotNullParameter(thesaurusResponse, "response");
        return parseResponse((RefInfo) thesaurusResponse);
    }

    public final List<ThesaurusModel> parseResponse(RefInfo thesaurusResponse) {
        Intrinsics.checkNotNullParameter(thesaurusResponse, "response");

        // KBK, PURPOSE, CHARGE_BASIS and INCOME_SOURCE share the generic list mapper. Any enum
        // value without a case, including values added to ThesaurusType later, falls to
        // NamedItemMapper instead of failing.
        switch (thesaurusType) {
            case SWIFT:
                return BankMapper.instance.map(thesaurusResponse);
            case KBK:
            case PURPOSE:
            case CHARGE_BASIS:
            case INCOME_SOURCE:
                return ListMapper.instance.map(thesaurusResponse);
            case COUNTRY:
                return CountryMapper.instance.map(thesaurusResponse);
            case BRANCHES:
                return BranchListMapper.instance.map(thesaurusResponse);
            case CODE_PURPOSE:
                return CodePurposeMapper.instance.map(thesaurusResponse);
            case IDENTITY_TYPE:
                return ActiveItemMapper.instance.map(thesaurusResponse);
            case RUSSIAN_SWIFT:
                // The Russian SWIFT mapper produces a single model, which is wrapped in a
                // one-element list to fit the return type.
                return CollectionsKt.listOf(RussianSwiftMapper.instance.map(thesaurusResponse));
            default:
                return NamedItemMapper.instance.map(thesaurusResponse);
        }
    }

}
