/*
 * Checks that a recycled text message row keeps its placeholder when an image quote finishes
 * loading after the row was rebound to a file quote. A small PNG in the cache directory serves as
 * the image quote. The row is rebound to a non-image URL, then both background loading and the
 * main looper are given time before the drawable and progress view are compared.
 */
package app.chat.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.chat.DeliveryStatus;
import app.model.ChatMellelorMessage.MessageState;
import com.melrinia.mobile.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import model.ChatItem.TextMessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageAdapter2Test {

    private static TextMessageItem quote(String url, boolean image) {
        return new TextMessageItem(null, "text", "12:00", "quote", "author", url, image, DeliveryStatus.SENT,
                false, false, MessageState.NEW, null, null, false, false);
    }

    @Test
    public void rowReusedForAFileQuoteKeepsItsPlaceholder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Picasso lets the singleton be set only once per process. A later test in the same
            // JVM gets an IllegalStateException, which is ignored so that the earlier instance is
            // reused.
            Picasso.setSingletonInstance(new Picasso.Builder(app).build());
        } catch (IllegalStateException alreadySet) {
        }
        File png = new File(app.getCacheDir(), "quote.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8 by 8 ARGB bitmap saved as PNG gives the loader a real file to decode, so a late
            // delivery can actually happen.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MessageAdapter2 adapter = new MessageAdapter2();
        MessageAdapter2.TextMessageViewHolder holder = adapter.createViewHolder(new FrameLayout(app));
        AppCompatImageView quoteImage = holder.itemView.findViewById(R.id.ivFileDownload);

        // The row shows an image quote, then is reused for a file quote before that image arrives.
        holder.bindItem(quote(png.toURI().toString(), true));
        holder.bindItem(quote("https://files.example/contract.pdf", false));
        // The drawable right after the second bind is the expected steady state; a late image
        // delivery would replace it.
        Object placeholder = quoteImage.getDrawable();
        // Forty rounds of a 50 ms real sleep and 100 ms of looper time give background decoding
        // about two seconds of wall time and four seconds of main-thread time to deliver.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(placeholder, quoteImage.getDrawable());
        assertFalse(holder.itemView.findViewById(R.id.imageProgress).getVisibility() == View.VISIBLE);
    }
}
