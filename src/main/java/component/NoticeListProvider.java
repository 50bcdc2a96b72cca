/*
 * Declares a single accessor that returns a NoticeListSource to its callers.
 */
package component;

import api.NoticeListSource;

public interface NoticeListProvider {
    NoticeListSource noticeListSource();
}
