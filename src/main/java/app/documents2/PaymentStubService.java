/*
 * Adds no members; it only joins BaseViewModel with PlainContract.
 */
package app.documents2;

import app.api2.PlainContract;
import app.base.BaseViewModel;

public final class PaymentStubService extends BaseViewModel implements PlainContract {
}
