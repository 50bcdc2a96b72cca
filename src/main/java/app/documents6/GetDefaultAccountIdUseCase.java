package app.documents6;

/**
 * The default account lookup under the name the bank use case factory gives it; it is the same use
 * case as {@link ThesaurusSearchUseCase2} (the default account of a document field, from the
 * thesaurus).
 */
public class GetDefaultAccountIdUseCase extends ThesaurusSearchUseCase2 {

    public GetDefaultAccountIdUseCase(ThesaurusSearchUseCase getFilteredThesaurusUseCase) {
        super(getFilteredThesaurusUseCase);
    }
}
