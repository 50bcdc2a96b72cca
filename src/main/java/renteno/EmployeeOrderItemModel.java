/*
 * Immutable list item for one employee order: id, document type, numeric document status, EsType,
 * alias and an order status item. All six fields take part in equality, hashing and the string
 * form. content() returns the hash, so any field change alters it, while id() gives only the id.
 * docStatus has no getter and can be seen only through equals, hashCode and toString.
 */
package renteno;

import app.model.enums.EsType;

import orders.OrderItem;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class EmployeeOrderItemModel extends ItemModel {
    private final String id;
    private final String docType;
    private final int docStatus;
    private final EsType esType;
    private final String alias;
    private final OrderItem orderStatus;

    public EmployeeOrderItemModel(String id, String docType, int docStatus, EsType esType, String alias, OrderItem orderStatus) {
        // Passes the id up as well; docStatus is a primitive, so it needs no null check.
        super(id, null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(esType, "esType");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
        this.id = id;
        this.docType = docType;
        this.docStatus = docStatus;
        this.esType = esType;
        this.alias = alias;
        this.orderStatus = orderStatus;
    }

    /**
     * The content value is the full-field hash, so a change in docStatus alone still changes it.
     */
    @Override
    public Integer content() {
        return hashCode();
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final EsType getEsType() {
        return this.esType;
    }

    public String getId() {
        return this.id;
    }

    public final OrderItem getOrderStatus() {
        return this.orderStatus;
    }

    /**
     * Compares field by field: the enum and the int by ==, the rest by equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeOrderItemModel)) {
            return false;
        }
        EmployeeOrderItemModel employeeOrderItemModel = (EmployeeOrderItemModel) other;
        return Intrinsics.areEqual(this.id, employeeOrderItemModel.id) && Intrinsics.areEqual(this.docType, employeeOrderItemModel.docType) && this.docStatus == employeeOrderItemModel.docStatus && this.esType == employeeOrderItemModel.esType && Intrinsics.areEqual(this.alias, employeeOrderItemModel.alias) && Intrinsics.areEqual(this.orderStatus, employeeOrderItemModel.orderStatus);
    }

    /**
     * Folds the six field hashes with multiplier 31, so field order matters: swapping the docType
     * and alias values gives a different hash.
     */
    public int hashCode() {
        return (((((((((this.id.hashCode() * 31) + this.docType.hashCode()) * 31) + Integer.hashCode(this.docStatus)) * 31) + this.esType.hashCode()) * 31) + this.alias.hashCode()) * 31) + this.orderStatus.hashCode();
    }

    public String toString() {
        String id = this.id;
        String docType = this.docType;
        int docStatus = this.docStatus;
        EsType esType = this.esType;
        String alias = this.alias;
        OrderItem status = this.orderStatus;
        return "EmployeeOrderItemModel(id=" + id + ", docType=" + docType + ", docStatus=" + docStatus + ", esType=" + esType + ", alias=" + alias + ", orderStatus=" + status + ")";
    }

    /**
     * Identity is the id alone.
     */
    @Override
    public String id() {
        return getId();
    }
}
