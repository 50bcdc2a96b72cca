/*
 * Declares a single accessor that returns a GetObdeDexListUseCase to its callers.
 */
package component;

import api.GetObdeDexListUseCase;

public interface ObdeDexListProvider {
    GetObdeDexListUseCase getObdeDexListUseCase();
}
