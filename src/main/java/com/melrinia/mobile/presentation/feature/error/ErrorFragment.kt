/*
 * Shows the Throwable passed in the host activity's intent as a styled stack trace and lets the
 * user copy it, open it or send the current log file. onViewCreated first builds errorText and
 * then calls showErrorDetails, which puts it on screen and wires the buttons. The copy button is
 * always wired, but share and send get listeners only when a current log file exists, and they
 * pass it to other apps as a content URI from FileProvider. Without a log file those two buttons
 * stay without click handlers.
 */
package com.melrinia.mobile.presentation.feature.error

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import app.ui.base.BaseFragment
import app.databinding.FragmentFatalErrorViewBinding
import com.melrinia.mobile.presentation.component.provider.FileProvider
import app.di.AppComponent
import logging.FileNameFilter
import app.resources.ColorIds
import app.resources.StringIds
import toast.showToastText
import util.empty

class ErrorFragment : BaseFragment<FragmentFatalErrorViewBinding>(FragmentFatalErrorViewBinding::inflate) {

    /**
     * This stays empty until onViewCreated runs, and the copy listener reads it at click time, so
     * it copies the built trace.
     */
    private var errorText: CharSequence = String.empty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "error" extra must hold a Throwable; if it is missing, the cast of null to the
        // non-null type throws.
        errorText = buildStackTrace(requireActivity().intent.getSerializableExtra("error") as Throwable)
        showErrorDetails()
    }

    override fun injectComponent(component: AppComponent) {
        component.errorFragmentComponent()
                .inject(this)
    }

    private fun showErrorDetails() = with(binding) {
        tvError.text = errorText
        setupCopyButton()
        // When currentFile is null or the file is gone, share and send are left unwired.
        FileNameFilter.currentFile()?.let { file ->
            if (file.exists()) {
                val fileUri = FileProvider.getFileUri(requireContext(), file)
                setupShareButton(fileUri)
                setupSendButton(fileUri)
            }
        }
    }

    private fun setupShareButton(uri: Uri) = with(binding) {
        btnShare.setOnClickListener {
            val activityIntent = Intent(Intent.ACTION_VIEW).apply {
                // The read grant lets the chosen viewer open the content URI, and NEW_TASK lets it
                // start as its own task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(uri, "text/*")
            }
            startActivity(Intent.createChooser(activityIntent, getString(StringIds.open_file_chooser_title)))
        }
    }

    private fun setupSendButton(uri: Uri) = with(binding) {
        btnSend.setOnClickListener {
            // The file goes out as EXTRA_STREAM with a read and write grant and a wildcard type,
            // so any app that accepts attachments can appear in the chooser.
            startActivity(
                    Intent.createChooser(
                            Intent(Intent.ACTION_SEND)
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                    .setType("*/*")
                                    .putExtra(Intent.EXTRA_STREAM, uri),
                            getString(StringIds.send_file_chooser_title))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private fun setupCopyButton() = with(binding) {
        btnCopy.setOnClickListener {
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE).run {
                this as ClipboardManager
                // The styled trace serves as both the clip label and the clip text.
                setPrimaryClip(ClipData.newPlainText(errorText, errorText))
                showToastText(this@ErrorFragment, getString(StringIds.error_copied_message))
            }
        }
    }

    // App frames get their source location underlined, other frames are tinted
    private fun buildStackTrace(throwable: Throwable): CharSequence {
        // Group 1 takes everything inside the parentheses, including ")". For "at
        // com.melrinia.A.b(A.kt:10)" it is "A.kt:10)".
        val pattern = Regex("at .*?\\((.*?\\))")
        // lines() drops the newlines, so each line gets "\n" back below; a trailing newline in the
        // trace yields one final empty line.
        val stackTraceLines = Log.getStackTraceString(throwable).lines()

        return TextUtils.concat(*stackTraceLines
                .map { line ->
                    SpannableString("$line\n")
                            .apply {
                                // Branch order matters, because app frames also start with "at "
                                // and must be caught first. Lines such as the exception message or
                                // "Caused by" match neither branch and stay unstyled.
                                when {
                                    line.trim().startsWith("at com.melrinia") -> {
                                        // The regex runs on the same spannable line, leading tab
                                        // included, so its range lines up with setSpan. For "\tat
                                        // com.melrinia.A.b(A.kt:10)" the range ends on ")", and
                                        // the exclusive end leaves ")" out, so only "A.kt:10" is
                                        // styled. A frame without parentheses gets no span.
                                        var match = pattern.find(this)?.groups?.get(1)?.range
                                        if (match != null) {
                                            setSpan(UnderlineSpan(), match.first, match.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                            setSpan(ForegroundColorSpan(Color.BLUE), match.first, match.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        }
                                    }
                                    line.trim().startsWith("at ") -> {
                                        // The span from 0 to length covers the whole line,
                                        // including its added "\n".
                                        setSpan(ForegroundColorSpan(requireContext().getColor(ColorIds.stack_frame_text)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    }
                                }
                            }
                }
                .toTypedArray())
    }

    companion object {

        fun create() = ErrorFragment()

        /**
         * This delegates to create, so both return a new, argument-free fragment.
         */
        fun newInstance() = create()
    }

}
