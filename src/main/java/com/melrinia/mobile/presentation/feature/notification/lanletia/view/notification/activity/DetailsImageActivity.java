package com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.melrinia.mobile.R;

import app.lanletia.util.UiHelper;
import app.rx.ObservableUtils;
import app.util.FragmentUtils;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import links.UrlExtractor;

/**
 * A messenger image message full screen (opened from DalmeRioActivity's list): the picture the
 * message's link points at, with the list row's image as the shared element.
 */
public final class DetailsImageActivity extends AppCompatActivity {
    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_image);
        ImageView imageView = findViewById(R.id.imageView);
        String transitionName = getIntent().getStringExtra("KEY_TRANSITION_NAME");
        if (transitionName != null && transitionName.length() != 0) {
            ViewCompat.setTransitionName(imageView, transitionName);
        }
        // The message text holds the image's link; the picture is fetched off the main thread.
        String text = getIntent().getStringExtra("KEY_IMAGE_URL");
        String url = text != null ? UrlExtractor.extractUrl(text) : null;
        if (url == null || url.length() == 0) {
            return;
        }
        this.loading = ObservableUtils.applySchedulers(Single.fromCallable(() -> {
            Bitmap bitmap = UiHelper.INSTANCE.downloadBitmap(url);
            if (bitmap == null) {
                throw new IllegalStateException("Изображение не загружено");
            }
            return bitmap;
        })).subscribe(imageView::setImageBitmap, error -> FragmentUtils.logError(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Disposable disposable = this.loading;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
