/*
 * Checks the order status rules: which statuses allow copy, return and delete through the shared
 * factory, which count as editable, and how order statuses map to document statuses.
 */
package app.document.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OrderStatusFactoryTest {

    @Test
    public void copyReturnAndDeleteFollowTheirStatusGroups() {
        // The factory is a single static instance held on OrderStatus.
        OrderStatus.Factory f = OrderStatus.factory;
        // Copy: documents handed to the bank, not drafts.
        assertTrue(f.isCopyable(OrderStatus.Executed.INSTANCE));
        assertTrue(f.isCopyable(OrderStatus.Rejected.INSTANCE));
        assertFalse(f.isCopyable(OrderStatus.Draft.INSTANCE));
        // Return: documents the bank is processing or has processed.
        assertTrue(f.isReturnable(OrderStatus.OnExecute.INSTANCE));
        assertFalse(f.isReturnable(OrderStatus.Rejected.INSTANCE));
        // Delete: while the client can still act on it.
        assertTrue(f.isDeletable(OrderStatus.Draft.INSTANCE));
        assertFalse(f.isDeletable(OrderStatus.Executed.INSTANCE));
        // A null status allows none of the three actions; this single check fails if any of them
        // returns true.
        assertFalse(f.isCopyable(null) || f.isReturnable(null) || f.isDeletable(null));
    }

    @Test
    public void editableStatusesAndTheirDocumentStatus() {
        assertTrue(OrderStatus.isEditableStatus(OrderStatus.Draft.INSTANCE));
        assertTrue(OrderStatus.isEditableStatus(OrderStatus.New.INSTANCE));
        assertFalse(OrderStatus.isEditableStatus(OrderStatus.Executed.INSTANCE));
        assertEquals(DocumentStatus.REJECTED, DocumentStatus.fromOrderStatus(OrderStatus.Rejected.INSTANCE));
        assertEquals(DocumentStatus.EXECUTED, DocumentStatus.fromOrderStatus(OrderStatus.Executed.INSTANCE));
        // A draft has no document status and maps to null.
        assertNull(DocumentStatus.fromOrderStatus(OrderStatus.Draft.INSTANCE));
    }
}
