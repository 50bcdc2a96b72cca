/*
 * Display contract for the export screen: filter and export switch, results, and a
 * storage-permission request the presenter subscribes to.
 */
package synorel;

import app.base.BaseView;

import java.io.File;

import export.ExportParams;

import io.reactivex.rxjava3.core.Observable;

public interface ExportView extends BaseView {
   void setExportEnabled(boolean enabled);

   void showFile(File file);

   Observable<Boolean> requestStoragePermission();

   void showFilterResult(String card, ExportParams exportParams);

   void setFilter(ExportParams exportParams);
}
