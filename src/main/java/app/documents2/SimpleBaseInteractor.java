/*
 * Adds no members; it only joins BaseViewModel with two interfaces.
 */
package app.documents2;

import app.api2.DocumentInteractor;
import base.BaseInteractor;
import app.base.BaseViewModel;

public final class SimpleBaseInteractor extends BaseViewModel implements BaseInteractor, DocumentInteractor {
}
