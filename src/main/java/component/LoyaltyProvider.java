/*
 * Declares 11 accessors: nine Source types from the api package, plus ItemBinding and
 * ListOfRecordsBinding from app.api.bindings. An implementation must return each of them, and
 * callers can ask for any one independently.
 */
package component;

import api.GiftSource;
import api.HolidaySource;
import app.api.bindings.ItemBinding;
import api.JobListSource;
import api.JournalListSource;
import api.JurisdictionSource;
import api.KeyListSource;
import app.api.bindings.ListOfRecordsBinding;
import api.LoyaltySource;
import api.NoteListSource;
import api.PeriodSource;

public interface LoyaltyProvider {
    LoyaltySource loyaltySource();
    GiftSource giftSource();
    HolidaySource holidaySource();
    JournalListSource journalListSource();
    ListOfRecordsBinding listOfRecordsBinding();
    KeyListSource keyListSource();
    NoteListSource noteListSource();
    ItemBinding itemBinding();
    PeriodSource periodSource();
    JobListSource jobListSource();
    JurisdictionSource jurisdictionSource();
}
