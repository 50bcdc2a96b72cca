/*
 * Lists the contractor data sources, one getter each, so code that needs several of them depends
 * on this single component rather than on each source. Which object backs each getter is decided
 * wherever the interface is implemented.
 */
package component;

import app.api.bindings.ContractorDataSource;
import app.api.bindings.LongFetchSource;
import bindings.AddContractorAccountDs;
import bindings.AddContractorDs;
import bindings.DeleteContractorAccountDs;
import bindings.DeleteContractorContactDs;
import bindings.GetContractorDs;
import bindings.MarkDs;
import bindings.SaveContractorAccountDs;
import bindings.SaveContractorFromDocumentDs;
import bindings.SetContractorCommentDs;
import bindings.SetContractorNameDs;
import bindings.UpdateContractorContactDs;
import registration.DeleteDs;

/**
 * The contractor data sources: contractors, their accounts, contacts, names and comments.
 */
public interface ContractorDsComponent {
    ContractorDataSource getContractorsDs();

    GetContractorDs getGetContractorDs();

    AddContractorDs getAddContractorDs();

    DeleteDs getDeleteDs();

    MarkDs getMarkDs();

    SetContractorNameDs getSetContractorNameDs();

    SetContractorCommentDs getSetContractorCommentDs();

    SaveContractorFromDocumentDs getSaveContractorFromDocumentDs();

    AddContractorAccountDs getAddContractorAccountDs();

    SaveContractorAccountDs getSaveContractorAccountDs();

    DeleteContractorAccountDs getDeleteContractorAccountDs();

    /**
     * Adding a contact goes through LongFetchSource, a general binding type, unlike the update and
     * delete getters below, which return dedicated types.
     */
    LongFetchSource getContactAddDs();

    UpdateContractorContactDs getUpdateContractorContactDs();

    DeleteContractorContactDs getDeleteContractorContactDs();
}
