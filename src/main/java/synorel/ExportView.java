package synorel;

import app.base.BaseView;

import java.io.File;

import exportmodel.ExportParams;

import ws.q_2;

public interface ExportView extends BaseView {
   void setExportEnabled(boolean enabled);

   void showFile(File file);

   /**
    * A null result is accepted, and the presenter then skips the export without a message.
    */
   q_2<Boolean> requestStoragePermission();

   void showFilterResult(String card, ExportParams exportParams);

   void setFilter(ExportParams exportParams);
}
