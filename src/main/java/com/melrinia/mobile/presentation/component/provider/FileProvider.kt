package com.melrinia.mobile.presentation.component.provider

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * The app's content provider for sharing its files with other apps; its authority is the package
 * name followed by ".file_provider" (the manifest declares it with the shareable paths).
 */
class FileProvider : androidx.core.content.FileProvider() {

    companion object {
        private const val AUTHORITY_SUFFIX = ".file_provider"

        /** A content:// address other apps can read the file through. */
        fun getUriForFile(context: Context, file: File): Uri =
            androidx.core.content.FileProvider.getUriForFile(context, context.packageName + AUTHORITY_SUFFIX, file)

        fun getFileUri(context: Context, file: File): Uri = getUriForFile(context, file)
    }
}
