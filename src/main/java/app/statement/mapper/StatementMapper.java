/*
 * Converts a ContractorShort response into a Contractor through a single shared instance. Code
 * strings are parsed to ints, with any failure giving 0. Null description, account number, BIC and
 * currency become empty strings. Each account is mapped in order into a new list, and details are
 * passed unchanged.
 */
package app.statement.mapper;

import api.response.ContractorShort;
import app.mapper2.ListMapper;
import app.contractors.Contractor;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

//region properties
    
public final class StatementMapper extends ListMapper<ContractorShort, Contractor> {

    public final static StatementMapper instance = new StatementMapper();
//endregion

    private StatementMapper() {
    }

//region methods
    @Override
    public Contractor map(ContractorShort contractor) {
        Contractor.Codes codes;

        // Id, name, INN and closed flag are copied without any null handling.
        long id = contractor.getId();
        String name = contractor.getName();
        String inn = contractor.getInn();
        boolean isClosed = contractor.isClosed();
        int codeA;
        int codeB;
        // A missing codes object, a null string or a null StringsKt.toIntOrNull result all become 0, so 0
        // cannot be told apart from a real code 0.
        if (contractor.getCodes() != null) {
            // For example, "12" gives 12, while "1a" makes toIntOrNull return null and so gives 0.
            final var codeASting = contractor.getCodes().getCodeA();
            if (codeASting != null) {
                Integer parsedCodeA = StringsKt.toIntOrNull(codeASting);
                codeA = parsedCodeA != null ? parsedCodeA : 0;
            } else {
                codeA = 0;
            }
            final var codeBSrt = contractor.getCodes().getCodeB();
            if (codeBSrt != null) {
                Integer parsedCodeB = StringsKt.toIntOrNull(codeBSrt);
                codeB = parsedCodeB != null ? parsedCodeB : 0;
            } else {
                codeB = 0;
            }
        } else {
            codeA = 0;
            codeB = 0;
        }

        codes = new Contractor.Codes(codeA, codeB);

        String description = contractor.getDescription();
        String descriptionString = "";
        if (description != null) {
            descriptionString = description;
        }

        var inputAccounts = contractor.getAccounts();
        // Sizes the list from the input collection, with a default of 10 when the size is not
        // known; inputAccounts is iterated without a null check.
        List<Contractor.ContractorAccount> outAccounts = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(inputAccounts, 10));

        for (final var item : inputAccounts) {
            long accountId = item.getId();
            String accountNumber = item.getNumber();
            var number = "";
            if (accountNumber != null) {
                number = accountNumber;
            }

            // The account's BIC becomes the third constructor argument and its currency the fifth;
            // both default to an empty string when null.
            var currencyCode = item.getBic();
            if (currencyCode == null) {
                currencyCode = "";
            }

            var balance = item.getCurrency();
            if (balance == null) {
                balance = "";

            }
            // 8 marks the fourth argument as defaulted
            outAccounts.add(new Contractor.ContractorAccount(
                    accountId,
                    number,
                    currencyCode,
                    null,
                    balance,
                    8,
                    null
            ));
        }

        // Description is never null here, but name and INN may still be whatever the response
        // held.
        return new Contractor(
                id,
                name,
                inn,
                isClosed,
                codes,
                descriptionString,
                outAccounts,
                contractor.getDetails()
        );
    }
//endregion
}
