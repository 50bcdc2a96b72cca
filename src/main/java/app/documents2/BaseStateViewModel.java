/*
 * Joins BaseViewModel with the MarkerService interface and adds no members of its own.
 */
package app.documents2;

import app.api2.MarkerService;

import app.base.BaseViewModel;

public final class BaseStateViewModel extends BaseViewModel implements MarkerService {
}
