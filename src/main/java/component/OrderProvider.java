/*
 * Declares 11 accessors, each returning a type from the api package, such as OrderSource,
 * MessageSource, KycSource and PolicySource. An implementation supplies every one of them.
 */
package component;

import api.HeaderSource;
import api.IconSource;
import api.JournalSource;
import api.KeyCheckSource;
import api.KycSource;
import api.LetterSource;
import api.MessageSource;
import api.NoticeSource;
import api.NotificationSource;
import api.OrderSource;
import api.PolicySource;

public interface OrderProvider {
    OrderSource orderSource();
    MessageSource messageSource();
    LetterSource letterSource();
    NotificationSource notificationSource();
    NoticeSource noticeSource();
    HeaderSource headerSource();
    IconSource iconSource();
    KycSource kycSource();
    KeyCheckSource keyCheckSource();
    JournalSource journalSource();
    PolicySource policySource();
}
