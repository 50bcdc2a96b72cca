/*
 * Picasso transformation that redraws the image clipped to rounded corners on a new ARGB bitmap of
 * the same size. When margin is positive, it then strokes a rounded frame of overlayColor along
 * the edges. The source bitmap is recycled after drawing.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import kotlin.jvm.internal.Intrinsics;

/**
 * A chat image preview: the picture with rounded corners (radius), framed by a band of overlayColor
 * margin pixels wide along its edges.
 */
public final class PreviewTransformation implements Transformation {
    private final float margin;
    private final int overlayColor;
    private final float radius;

    public PreviewTransformation(float margin, int overlayColor, float radius) {
        this.margin = margin;
        this.overlayColor = overlayColor;
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Intrinsics.checkNotNullParameter(source, "source");
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imagePaint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF bounds = new RectF(0.0f, 0.0f, width, height);
        // The image is painted through a clamped shader, so the round rectangle shows the picture
        // unscaled and the corners outside the radius stay transparent.
        canvas.drawRoundRect(bounds, this.radius, this.radius, imagePaint);
        if (this.margin > 0.0f) {
            Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(this.margin);
            framePaint.setColor(this.overlayColor);
            // A stroke is centred on its path, so insetting by half the width keeps the whole band
            // inside the bitmap: margin 8 gives inset 4 and a band over pixels 0 to 8.
            float inset = this.margin / 2.0f;
            canvas.drawRoundRect(new RectF(inset, inset, width - inset, height - inset), this.radius, this.radius, framePaint);
        }
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "preview_" + this.margin + "_" + this.overlayColor + "_" + this.radius;
    }
}
