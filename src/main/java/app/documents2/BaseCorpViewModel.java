/*
 * Joins BaseViewModel with the EmptyContractW interface and adds no members of its own.
 */
package app.documents2;

import app.api2.EmptyContractW;

import app.base.BaseViewModel;

public final class BaseCorpViewModel extends BaseViewModel implements EmptyContractW {
}
