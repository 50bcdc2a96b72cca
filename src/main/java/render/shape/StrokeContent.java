/*
 * Draws a Lottie stroke whose color comes from a keyframe animation, with an optional color filter
 * supplied through a value callback. The constructor hands cap, join, miter, opacity, width and
 * dash settings to the base stroke, then registers the color animation with the layer and listens
 * to it. On each draw, the paint gets its color and filter before the base class strokes the
 * paths.
 */
package render.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.LottieProperty;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;

import com.airbnb.lottie.model.content.ShapeStroke;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.animation.content.BaseStrokeContent;

/**
 * Extension of {@link BaseStrokeContent} which draws stroke with a color value.
 */
public class StrokeContent extends BaseStrokeContent {
  private final BaseLayer layer;
  private final String name;
  private final boolean hidden;
  private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  /**
   * Null until a COLOR_FILTER callback is added, and set back to null when a null callback is
   * passed for that property.
   */
  private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
    super(lottieDrawable, layer, stroke.getCapType().toPaintCap(),
        stroke.getJoinType().toPaintJoin(), stroke.getMiterLimit(), stroke.getOpacity(),
        stroke.getWidth(), stroke.getLineDashPattern(), stroke.getDashOffset());

    this.layer = layer;
    name = stroke.getName();
    hidden = stroke.isHidden();

    colorAnimation = stroke.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);
  }

  @Override public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    // The base class sees every property first; only color and color filter get further handling
    // here.
    super.addValueCallback(property, callback);
    if (property == LottieProperty.COLOR) {
      //noinspection unchecked
      colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      // The previous filter animation leaves the layer before it is replaced, so this content
      // keeps at most one filter animation registered.
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }
      // A null callback removes the filter animation without adding another.
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        //noinspection unchecked
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // A hidden stroke draws nothing, not even through the base class.
    if (hidden) {
      return;
    }
    // The cast requires the color animation created from the stroke to be an
    // IntegerKeyframeAnimation; getIntValue reads its current color.
    this.paint.setColor(((IntegerKeyframeAnimation) colorAnimation).getIntValue());

    if (colorFilterAnimation != null) {
      // Set on every draw while a filter animation exists, so the filter follows the callback's
      // current value.
      this.paint.setColorFilter(colorFilterAnimation.getValue());
    }

    super.draw(canvas, parentMatrix, parentAlpha);
  }
}
