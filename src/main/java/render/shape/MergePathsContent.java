/*
 * Lottie path content that takes a shape's path from a keyframe animation, applies simultaneous
 * trim paths to it and caches the result. setContents collects the trim paths listed before this
 * content into mergePaths, subscribes to them, and passes the preceding shape contents to the path
 * animation. Any change reported by the path animation or a trim path clears the cache flag and
 * asks the drawable to redraw. getPath then rebuilds the path on its next call.
 */
package render.shape;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.LottieProperty;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

import com.airbnb.lottie.model.KeyPath;

import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.utils.MiscUtils;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.content.MergePaths;

public class MergePathsContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
  private final String name;
  private final boolean hidden;
  private final LottieDrawable drawable;
  private final ShapeKeyframeAnimation pathAnimation;
  private final Path path = new Path();
  private final MergePaths mergePaths = new MergePaths();

  /**
   * True while the cached path is current: getPath sets it after a rebuild, and invalidatePath
   * clears it.
   */
  private boolean dirty;

  public MergePathsContent(LottieDrawable drawable, BaseLayer layer, ShapePath mergePaths) {
    this.name = mergePaths.getName();
    this.hidden = mergePaths.isHidden();
    this.drawable = drawable;
    this.pathAnimation = mergePaths.getPathAnimatable().createAnimation();
    // Registering with the layer lets the layer drive this animation's progress.
    layer.addAnimation(pathAnimation);
    pathAnimation.addUpdateListener(this);
  }

  private void invalidatePath() {
    dirty = false;
    drawable.invalidateSelf();
  }

  @Override public void onValueChanged() {
    invalidatePath();
  }

  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    List<ShapeContent> shapeMergeContentsBefore = null;
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent &&
          ((TrimPathContent) content).getMode() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
        TrimPathContent trimPath = (TrimPathContent) content;
        mergePaths.add(trimPath);
        trimPath.addListener(this);
      } else if (content instanceof ShapeContent) {
        // Stays null when no shape content comes before this one, and the path animation then
        // receives null.
        if (shapeMergeContentsBefore == null) {
          shapeMergeContentsBefore = new ArrayList<>();
        }
        shapeMergeContentsBefore.add((ShapeContent) content);
      }
    }
    pathAnimation.setContents(shapeMergeContentsBefore);
  }

  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> void addValueCallback(T property,
                                   LottieValueCallback<T> callback) {
    // Only LottieProperty.PATH is handled; callbacks for any other property are ignored.
    if (property == LottieProperty.PATH) {
      pathAnimation.setValueCallback((LottieValueCallback<Path>) callback);
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    // reuse the cached path while the animation hasn't changed
    if (dirty && !pathAnimation.isDirty()) {
      return path;
    }

    // Every rebuild starts from an empty path, so the hidden case and the no-value case both
    // return an empty path.
    path.reset();

    // A hidden shape yields an empty path, which stays cached until a change clears the flag.
    if (this.hidden) {
      dirty = true;
      return path;
    }

    Path path = this.pathAnimation.getValue();
    // With no animated value, the empty path is returned without setting the flag, so the next
    // call tries again.
    if (path == null) {
      return this.path;
    }
    this.path.set(path);
    // Even-odd fill leaves regions covered by an even number of subpaths unfilled.
    this.path.setFillType(Path.FillType.EVEN_ODD);
    // The trim paths collected in setContents are applied to the copy, not to the animation's own
    // value.
    mergePaths.applyTo(this.path);
    dirty = true;
    return this.path;
  }
}
