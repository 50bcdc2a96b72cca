/*
 * Shows one image across the whole screen, with a toolbar and a save action. The launching Intent
 * carries the image URL and file name. injectComponent reads them and binds them into the
 * dependency component that fills presenter. onCreate then sets up the toolbar and attaches this
 * view, and the FullscreenImageView overrides are the calls the screen accepts. Picasso loads the
 * picture: on success it becomes visible and gets a zoom listener that can switch to immersive
 * fullscreen, and on failure an error is shown. onDestroy cancels the load and detaches the
 * presenter.
 */
package com.melrinia.mobile.presentation.feature.chat.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.ui.base.BaseActivity;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import databinding.ActivityImageFullscreenBinding;

import app.di.AppComponent;

import fullscreenimage.FullscreenImagePresenter;
import fullscreenimage.FullscreenImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;

import app.resources.IdRes;
import app.resources.MenuIds;
import app.resources.StringIds;

import app.payment.form.ViewUtilsKt;

import app.ui.zoom.ZoomOnTouchListener;

public final class FullscreenImageActivity extends BaseActivity<ActivityImageFullscreenBinding> implements FullscreenImageView {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ZOOM = 8;
    /**
     * Set by the component built in injectComponent and read through getPresenter, which throws
     * while it is still null.
     */
    public FullscreenImagePresenter presenter;
    
    public FullscreenImageActivity() {
        super(ActivityBindingInflater.INSTANCE);
    }
    
    /**
     * These static bridges let the anonymous Picasso callback and EnterFullscreenAction reach the
     * binding and the private enterFullscreen.
     */
    public static final ActivityImageFullscreenBinding access$getBinding(FullscreenImageActivity activity) {
        return activity.getBinding();
    }
    
    public static final void access$enterFullscreen(FullscreenImageActivity activity) {
        activity.enterFullscreen();
    }
    
    private final void enterFullscreen() {
        // Lays the window out edge to edge so content can use the space the bars leave. After
        // hiding, a swipe from the edge shows the bars only temporarily.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
    
    @Override
    public void exitFullscreen() {
        // Reverses both steps of enterFullscreen: the decor fits the system windows again and the
        // bars are shown.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).show(WindowInsetsCompat.Type.systemBars());
    }
    
    @Override
    public Observable<Boolean> requestWriteStoragePermission() {
        // With RxPermissions the request runs when the caller subscribes, and the observable emits
        // whether WRITE_EXTERNAL_STORAGE was granted.
        Observable<Boolean> observable = new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE");
        return observable;
    }
    
    @Override
    public void setTitle(String title) {
        getBinding().toolbar.setTitle(title);
    }
    
    @Override
    public void injectComponent(AppComponent component) {
        // These keys must match the ones Companion.createIntent writes. A missing URL or name
        // throws IllegalStateException here, so the presenter is never injected.
        String url = getIntent().getStringExtra("EXTRA_IMAGE_URL");
        if (url == null) {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d url \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f"
                    .toString());
        }
        String name = getIntent().getStringExtra("EXTRA_IMAGE_NAME");
        if (name == null) {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d\u043e \u0438\u043c\u044f \u0444\u0430\u0439\u043b\u0430"
                    .toString());
        }
        // Name and URL are bound on the sub-component builder before build, so they are part of
        // the graph that injects presenter.
        component.fullscreenImageComponent().imageName(name).imageUrl(url).build().inject(this);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar has to become the support action bar before the up arrow can be enabled. The
        // presenter is attached only after the layout and toolbar are in place.
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getPresenter().attachView(this);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.fullscreenImage, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    protected void onDestroy() {
        // Cancelling the Picasso request on ivPicture first stops its callback from running
        // against a destroyed activity.
        Picasso.get().cancelRequest(getBinding().ivPicture);
        super.onDestroy();
        getPresenter().detachView();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled here, by delegating to the presenter; every other item
        // goes to the superclass.
        if (item.getItemId() == IdRes.actionSave) {
            getPresenter().onSaveClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void loadImage(String url) {
        // The load is asynchronous; the callback below sets which views are visible once it ends.
        Picasso.get().load(url).into(getBinding().ivPicture, new Callback() {
            @Override
            public void onError(Exception e) {
                // On failure only the spinner is hidden, the picture keeps its layout visibility,
                // and an error message is shown.
                ProgressBar progress = FullscreenImageActivity.access$getBinding(FullscreenImageActivity.this).progress;
                ViewUtilsKt.setVisible(progress, false);
                FullscreenImageActivity.this.showError(StringIds.imageLoadError);
            }

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public void onSuccess() {
                ActivityImageFullscreenBinding binding = FullscreenImageActivity.access$getBinding(FullscreenImageActivity.this);
                FullscreenImageActivity activity = FullscreenImageActivity.this;
                ImageView picture = binding.ivPicture;
                ViewUtilsKt.setVisible(picture, true);
                ProgressBar progress = binding.progress;
                ViewUtilsKt.setVisible(progress, false);
                // Zoom is enabled only once a bitmap is present. The listener gets this activity's
                // enterFullscreen as its action.
                binding.ivPicture.setOnTouchListener(new ZoomOnTouchListener(new EnterFullscreenAction(activity)));
            }
        });
    }
    
    public final FullscreenImagePresenter getPresenter() {
        FullscreenImagePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Throws UninitializedPropertyAccessException, so the return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
            super();
        }
        
        /**
         * Puts the URL and name under the keys injectComponent reads. Passing null for either
         * makes the started screen throw during injection.
         */
        public final Intent createIntent(Context ctx, String url, String name) {
            Intent intent = new Intent(ctx, FullscreenImageActivity.class);
            intent.putExtra("EXTRA_IMAGE_URL", url);
            intent.putExtra("EXTRA_IMAGE_NAME", name);
            return intent;
        }
    }
}
