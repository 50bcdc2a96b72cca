/*
 * Bundles fourteen contractor data sources into one object that satisfies ContractorDsComponent.
 * The constructor null-checks each reference and stores it in a final field. Each of the fourteen
 * @Override getters returns one field unchanged, so the object carries no other state. No call
 * order is needed beyond construction, and callers reach a specific operation by getter name
 * rather than by any lookup.
 */
package app.datasource;

import bindings.AddContractorAccountDs;
import bindings.AddContractorDs;
import app.api.bindings.ContractorDataSource;
import bindings.DeleteContractorAccountDs;
import bindings.DeleteContractorContactDs;
import registration.DeleteDs;
import bindings.GetContractorDs;
import app.api.bindings.LongFetchSource;
import bindings.MarkDs;
import bindings.SaveContractorAccountDs;
import bindings.SaveContractorFromDocumentDs;
import bindings.SetContractorCommentDs;
import bindings.SetContractorNameDs;
import bindings.UpdateContractorContactDs;
import component.ContractorDsComponent;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorDataSources implements ContractorDsComponent {
    /**
     * Typed by ContractorDataSource from app.api.bindings rather than the bindings package that
     * most contractor operations come from, and returned by getContractorsDs.
     */
    private final ContractorDataSource contractorsDs;
    private final GetContractorDs getContractorDs;
    private final AddContractorDs addContractorDs;
    private final DeleteDs deleteDs;
    private final MarkDs markDs;
    private final AddContractorAccountDs addContractorAccountDs;
    private final SaveContractorAccountDs saveContractorAccountDs;
    private final SetContractorNameDs setContractorNameDs;
    private final SetContractorCommentDs setContractorCommentDs;
    private final DeleteContractorAccountDs deleteContractorAccountDs;
    private final DeleteContractorContactDs deleteContractorContactDs;
    private final UpdateContractorContactDs updateContractorContactDs;
    /**
     * Typed by LongFetchSource, whose name does not mention contacts. The name contactAddDs,
     * carried by this field, its constructor parameter and its getter, is the only thing that
     * marks its role here.
     */
    private final LongFetchSource contactAddDs;
    private final SaveContractorFromDocumentDs saveContractorFromDocumentDs;
    
    /**
     * All fourteen parameter types differ, so passing two arguments in swapped positions fails to
     * compile instead of silently mixing up sources.
     */
    public ContractorDataSources(final ContractorDataSource contractorsDs, final GetContractorDs getContractorDs, final AddContractorDs addContractorDs, final DeleteDs deleteDs, final MarkDs markDs, final AddContractorAccountDs addContractorAccountDs, final SaveContractorAccountDs saveContractorAccountDs, final SetContractorNameDs setContractorNameDs, final SetContractorCommentDs setContractorCommentDs, final DeleteContractorAccountDs deleteContractorAccountDs, final DeleteContractorContactDs deleteContractorContactDs, final UpdateContractorContactDs updateContractorContactDs, final LongFetchSource contactAddDs, final SaveContractorFromDocumentDs saveContractorFromDocumentDs) {
        // Each argument goes to Intrinsics.checkNotNullParameter with its own parameter name before any field is assigned.
        // If a parameter is renamed, rename its string too so the two stay matched.
        Intrinsics.checkNotNullParameter(contractorsDs, "contractorsDs");
        Intrinsics.checkNotNullParameter(getContractorDs, "getContractorDs");
        Intrinsics.checkNotNullParameter(addContractorDs, "addContractorDs");
        Intrinsics.checkNotNullParameter(deleteDs, "deleteDs");
        Intrinsics.checkNotNullParameter(markDs, "markDs");
        Intrinsics.checkNotNullParameter(addContractorAccountDs, "addContractorAccountDs");
        Intrinsics.checkNotNullParameter(saveContractorAccountDs, "saveContractorAccountDs");
        Intrinsics.checkNotNullParameter(setContractorNameDs, "setContractorNameDs");
        Intrinsics.checkNotNullParameter(setContractorCommentDs, "setContractorCommentDs");
        Intrinsics.checkNotNullParameter(deleteContractorAccountDs, "deleteContractorAccountDs");
        Intrinsics.checkNotNullParameter(deleteContractorContactDs, "deleteContractorContactDs");
        Intrinsics.checkNotNullParameter(updateContractorContactDs, "updateContractorContactDs");
        Intrinsics.checkNotNullParameter(contactAddDs, "contactAddDs");
        Intrinsics.checkNotNullParameter(saveContractorFromDocumentDs, "saveContractorFromDocumentDs");
        // These are the only writes to the final fields. If any check above throws, the
        // constructor never returns and no object with missing sources exists.
        this.contractorsDs = contractorsDs;
        this.getContractorDs = getContractorDs;
        this.addContractorDs = addContractorDs;
        this.deleteDs = deleteDs;
        this.markDs = markDs;
        this.addContractorAccountDs = addContractorAccountDs;
        this.saveContractorAccountDs = saveContractorAccountDs;
        this.setContractorNameDs = setContractorNameDs;
        this.setContractorCommentDs = setContractorCommentDs;
        this.deleteContractorAccountDs = deleteContractorAccountDs;
        this.deleteContractorContactDs = deleteContractorContactDs;
        this.updateContractorContactDs = updateContractorContactDs;
        this.contactAddDs = contactAddDs;
        this.saveContractorFromDocumentDs = saveContractorFromDocumentDs;
    }
    
    /**
     * Returns the exact reference given to the constructor with no wrapping, so repeated calls
     * return the same object.
     */
    @Override
    public DeleteDs getDeleteDs() {
        return this.deleteDs;
    }
    
    @Override
    public GetContractorDs getGetContractorDs() {
        return this.getContractorDs;
    }
    
    @Override
    public AddContractorDs getAddContractorDs() {
        return this.addContractorDs;
    }
    
    @Override
    public MarkDs getMarkDs() {
        return this.markDs;
    }
    
    @Override
    public UpdateContractorContactDs getUpdateContractorContactDs() {
        return this.updateContractorContactDs;
    }
    
    @Override
    public SetContractorNameDs getSetContractorNameDs() {
        return this.setContractorNameDs;
    }
    
    @Override
    public DeleteContractorContactDs getDeleteContractorContactDs() {
        return this.deleteContractorContactDs;
    }
    
    @Override
    public SaveContractorAccountDs getSaveContractorAccountDs() {
        return this.saveContractorAccountDs;
    }
    
    /**
     * Returns saveContractorFromDocumentDs, which is a separate object from
     * saveContractorAccountDs and shares no type with it.
     */
    @Override
    public SaveContractorFromDocumentDs getSaveContractorFromDocumentDs() {
        return this.saveContractorFromDocumentDs;
    }
    
    @Override
    public DeleteContractorAccountDs getDeleteContractorAccountDs() {
        return this.deleteContractorAccountDs;
    }
    
    /**
     * Declared to return LongFetchSource, so callers must rely on the getter name to know which
     * source they hold.
     */
    @Override
    public LongFetchSource getContactAddDs() {
        return this.contactAddDs;
    }
    
    @Override
    public SetContractorCommentDs getSetContractorCommentDs() {
        return this.setContractorCommentDs;
    }
    
    @Override
    public AddContractorAccountDs getAddContractorAccountDs() {
        return this.addContractorAccountDs;
    }
    
    /**
     * Returns the ContractorDataSource held in contractorsDs. Getter order in this class follows
     * no pattern and can be rearranged freely.
     */
    @Override
    public ContractorDataSource getContractorsDs() {
        return this.contractorsDs;
    }
}
