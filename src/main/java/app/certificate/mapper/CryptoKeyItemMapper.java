/*
 * Converts each employee order record into an order list item. The item holds the document id as a
 * string, the document type and status, the key type, a readable key-type name, and a brief item
 * that OrderItemFactory builds using the restriction flag. Only cloud and file-storage keys get
 * their name from string resources; every other key type gets a fixed Russian fallback text.
 */
package app.certificate.mapper;

import android.content.Context;

import orders.OrderItem;

import app.mapper2.ListMapper;

import app.model.EmployeeKeysModel;
import app.model.enums.EsType;

import app.resources.ResourceIds;

import renteno.EmployeeOrderItemModel;

import kotlin.jvm.internal.Intrinsics;

import orderitems.OrderItemFactory;

public final class CryptoKeyItemMapper
        extends ListMapper<EmployeeKeysModel.EmployeeOrderModel, EmployeeOrderItemModel> {
    private final Context ctx;
    private final boolean isRestricted;

    public CryptoKeyItemMapper(Context ctx, boolean isRestricted) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.ctx = ctx;
        this.isRestricted = isRestricted;
    }

    @Override
    public EmployeeOrderItemModel map(EmployeeKeysModel.EmployeeOrderModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = String.valueOf(from.getDocId());
        String docType = from.getDocType();
        EsType esType = from.getEsType();
        int docStatus = from.getDocStatus();
        EsType esType2 = from.getEsType();
        String name;
        // The key type is read a second time here only to choose the display name; the value
        // stored in the item comes from the earlier read.
        switch (esType2) {
            case CLOUD_ES:
                name = ctx.getString(ResourceIds.keyTypeCloudEs);
                break;
            case FILE_STORAGE:
                name = ctx.getString(ResourceIds.keyTypeFileStorage);
                break;
            default:
                // This fixed text is not localised through resources, unlike the two named
                // branches.
                name = "Не известный тип ключа";
                break;
        }
        OrderItem briefItem =
                OrderItemFactory.instance.toBriefItem(ctx, from, isRestricted);
        Intrinsics.checkNotNull(name);
        return new EmployeeOrderItemModel(
                id,
                docType,
                docStatus,
                esType,
                name,
                briefItem
        );
    }
}
