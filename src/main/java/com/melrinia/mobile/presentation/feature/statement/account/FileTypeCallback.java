/*
 * Wraps the caller's file-format callback for a FileTypeSheet, so that choosing a format also
 * closes that sheet. invoke passes the chosen FileFormat to onFileTypeSelected and then returns
 * Unit.
 */
package com.melrinia.mobile.presentation.feature.statement.account;

import kotlin.Unit;

import app.filetypes.sheet.FileTypeSheet;

import format.FileFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FileTypeCallback extends Lambda<Unit> implements Function1<FileFormat, Unit> {
    final Function1<FileFormat, Unit> $callback;
    final FileTypeSheet $sheet;

    FileTypeCallback(Function1<? super FileFormat, Unit> function1, FileTypeSheet fileTypeSheet) {
        super(1);
        this.$callback = (Function1<FileFormat, Unit>) function1;
        this.$sheet = fileTypeSheet;
    }

    public final void onFileTypeSelected(FileFormat fileFormat) {
        Intrinsics.checkNotNullParameter(fileFormat, "fileType");
        // The callback runs before dismiss, so a callback that throws leaves the sheet on screen
        // because dismiss is never reached.
        this.$callback.invoke(fileFormat);
        this.$sheet.dismiss();
    }

    @Override
    public Unit invoke(FileFormat fileFormat) {
        onFileTypeSelected(fileFormat);
        return Unit.INSTANCE;
    }
}
