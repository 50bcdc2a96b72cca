/*
 * Implements PlaceholderService with no members of its own beyond what BaseViewModel provides.
 */
package app.documents2;

import app.api2.PlaceholderService;

import app.base.BaseViewModel;

public final class EmptyDocumentRepository extends BaseViewModel implements PlaceholderService {
}
