/*
 * Declares seven accessors, each returning a type from the feed package. Its ClientShortInfo is
 * feed.ClientShortInfo, a different type from api.ClientShortInfo in BankCardProvider.
 */
package component;

import feed.AlertSource;
import feed.BannerSource;
import feed.ChangeSource;
import feed.ClientShortInfo;
import feed.DigestSource;
import feed.Document;
import feed.EventSource;

public interface FeedProvider {
    ChangeSource changeSource();
    AlertSource alertSource();
    BannerSource bannerSource();
    ClientShortInfo clientShortInfo();
    EventSource eventSource();
    Document document();
    DigestSource digestSource();
}
