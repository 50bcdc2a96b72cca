/*
 * Offers up to two document buttons, for a task's payment and its penalty payment, each id read
 * from the intent extras that Launcher.createIntent writes. A tap opens DocumentViewActivity
 * through an activity-result launcher. RESULT_OK is set both at the tap and when the document
 * screen returns, whatever that screen's own result code is. A button whose id is missing is
 * hidden, so a task without a penalty payment shows only the payment button.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import app.model.enums.PaymentRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * The payments of one tax calendar task, its payment and its penalty payment: the user picks one and its document
 * opens. Once a document has been opened the screen answers RESULT_OK, so the calendar loads its list again (the
 * document may have been signed, sent or deleted there).
 */
public final class JalneVelRelatedPaymentsActivity extends AppCompatActivity {
    public static final Launcher launcher = new Launcher();
    private static final String EXTRA_KEY_PAYMENT_DOC_ID = "EXTRA_KEY_PAYMENT_DOC_ID";
    private static final String EXTRA_KEY_PENALTY_DOC_ID = "EXTRA_KEY_PENALTY_DOC_ID";

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity is started; the callback never looks at the returned code.
     */
    private final ActivityResultLauncher<Intent> documentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> setResult(RESULT_OK));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jalnevel_related_payments);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.tax_calendar_related_payments);
        }
        // Goes through the back dispatcher so any registered back callbacks run as they would for
        // the system back key.
        toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        // An absent extra reads as null, which bindDocument treats like an empty id.
        bindDocument(findViewById(R.id.btnPaymentDoc), getIntent().getStringExtra(EXTRA_KEY_PAYMENT_DOC_ID));
        bindDocument(findViewById(R.id.btnPenaltyDoc), getIntent().getStringExtra(EXTRA_KEY_PENALTY_DOC_ID));
    }

    /** A button opens its document; a missing document hides it. */
    private void bindDocument(Button button, String docId) {
        // Null and "" are both no document; for example a null penaltyDocId hides the penalty
        // button and leaves the payment one.
        if (docId == null || docId.length() == 0) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setOnClickListener(view -> {
            // Set at the tap as well, so RESULT_OK already stands if the screen is left before the
            // document screen reports back.
            setResult(RESULT_OK);
            // Both buttons open their document as a payment request, the penalty one included.
            this.documentLauncher.launch(DocumentViewActivity.companion.createIntent(docId, PaymentRequest.Payment.INSTANCE, this, false));
        });
    }

    public static final class Launcher {
        Launcher() {
        }

        /**
         * Either id may be null; the screen then hides that button.
         */
        public final Intent createIntent(Context context, String paymentDocId, String penaltyDocId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, JalneVelRelatedPaymentsActivity.class);
            intent.putExtra(EXTRA_KEY_PAYMENT_DOC_ID, paymentDocId);
            intent.putExtra(EXTRA_KEY_PENALTY_DOC_ID, penaltyDocId);
            return intent;
        }
    }
}
