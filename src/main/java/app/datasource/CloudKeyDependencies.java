/*
 * Collects five cloud key sources behind the CloudKeyDataSources interface. The constructor checks
 * every argument for null and only then writes the final fields, so a built instance never
 * changes. Each getter hands back its field exactly as stored. Three getters carry @Override.
 * getChangeCloudKeyPassword and getCreateEsDs are plain public methods of this class.
 */
package app.datasource;

import app.api.bindings.ChangeCloudKeyPasswordDs;
import app.api.bindings.CreateEsDs;
import app.api.bindings.IndicatorCheckModel;
import app.api.bindings.ListResponseBinding;
import app.api.bindings.ReferenceBinding;
import app.component.CloudKeyDataSources;
import kotlin.jvm.internal.Intrinsics;

public final class CloudKeyDependencies implements CloudKeyDataSources {
    private final ListResponseBinding notConfirmedKeysDs;
    private final ReferenceBinding confirmCloudKeyDs;
    private final ChangeCloudKeyPasswordDs changeCloudKeyPassword;
    private final IndicatorCheckModel deleteNotConfirmedCloudKeyDs;
    private final CreateEsDs createEsDs;

    public CloudKeyDependencies(
            ListResponseBinding notConfirmedKeysDs,
            ReferenceBinding confirmCloudKeyDs,
            ChangeCloudKeyPasswordDs changeCloudKeyPassword,
            IndicatorCheckModel deleteNotConfirmedCloudKeyDs,
            CreateEsDs createEsDs
    ) {
        // All five arguments go through Intrinsics.checkNotNullParameter under their parameter names before any field is
        // written.
        Intrinsics.checkNotNullParameter(notConfirmedKeysDs, "notConfirmedKeysDs");
        Intrinsics.checkNotNullParameter(confirmCloudKeyDs, "confirmCloudKeyDs");
        Intrinsics.checkNotNullParameter(changeCloudKeyPassword, "changeCloudKeyPassword");
        Intrinsics.checkNotNullParameter(deleteNotConfirmedCloudKeyDs, "deleteNotConfirmedCloudKeyDs");
        Intrinsics.checkNotNullParameter(createEsDs, "createEsDs");
        // Each field is final and is assigned once, after all five checks. The object is therefore
        // either fully built or not built at all.
        this.notConfirmedKeysDs = notConfirmedKeysDs;
        this.confirmCloudKeyDs = confirmCloudKeyDs;
        this.changeCloudKeyPassword = changeCloudKeyPassword;
        this.deleteNotConfirmedCloudKeyDs = deleteNotConfirmedCloudKeyDs;
        this.createEsDs = createEsDs;
    }

    @Override
    public ReferenceBinding getConfirmCloudKeyDs() {
        return this.confirmCloudKeyDs;
    }

    @Override
    public IndicatorCheckModel getDeleteNotConfirmedCloudKeyDs() {
        return this.deleteNotConfirmedCloudKeyDs;
    }

    @Override
    public ListResponseBinding getNotConfirmedKeysDs() {
        return this.notConfirmedKeysDs;
    }

    public ChangeCloudKeyPasswordDs getChangeCloudKeyPassword() {
        return this.changeCloudKeyPassword;
    }

    public CreateEsDs getCreateEsDs() {
        return this.createEsDs;
    }

}
