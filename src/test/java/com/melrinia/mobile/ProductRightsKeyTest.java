package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;

import app.document.model.DocumentTypes;

import org.junit.Test;

/**
 * The rights the credit, deposit and corporate card lists check are looked up under report keys,
 * not under the "doc/" path the documents of those products use: the key the bank must send.
 */
public class ProductRightsKeyTest {
    @Test
    public void productReportsAndTheirDocumentsHaveTheirOwnRightKeys() {
        assertEquals("credit_reports", DocumentTypes.INSTANCE.getRightName("credit"));
        assertEquals("investment_reports", DocumentTypes.INSTANCE.getRightName("investment"));
        assertEquals("corp_card_report", DocumentTypes.INSTANCE.getRightName("corp_card_report"));
        assertEquals("doc/credit_tranche", DocumentTypes.INSTANCE.getRightName("credit_tranche"));
        assertEquals("doc/investment_withdrawal", DocumentTypes.INSTANCE.getRightName("investment_withdrawal"));
        assertEquals("doc/corp_card_block", DocumentTypes.INSTANCE.getRightName("corp_card_block"));
    }
}
