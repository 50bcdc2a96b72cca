/*
 * Holds a Lottie trim path's start, end and offset animations and its mode, and relays their
 * changes. All three animations are registered with the layer and report to this object. Each
 * change is forwarded to the listeners added through addListener, such as a MergePathsContent that
 * merges simultaneous trims.
 */
package render.shape;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.content.Content;

public class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
  private final String name;
  private final boolean hidden;
  /**
   * Filled by addListener; each change from any of the three animations reaches every listener in
   * the order the listeners were added.
   */
  private final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
  private final ShapeTrimPath.Type mode;
  private final BaseKeyframeAnimation<?, Float> start;
  private final BaseKeyframeAnimation<?, Float> end;
  private final BaseKeyframeAnimation<?, Float> offset;

  public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
    name = trimPath.getName();
    hidden = trimPath.isHidden();
    mode = trimPath.getType();
    start = trimPath.getStart().createAnimation();
    end = trimPath.getEnd().createAnimation();
    offset = trimPath.getOffset().createAnimation();

    layer.addAnimation(start);
    layer.addAnimation(end);
    layer.addAnimation(offset);

    start.addUpdateListener(this);
    end.addUpdateListener(this);
    offset.addUpdateListener(this);
  }

  @Override public void onValueChanged() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  /**
   * A trim path takes nothing from neighbouring contents; other contents read this one instead.
   */
  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {

  }

  /**
   * Package-private, so only contents in this package can subscribe. The list keeps duplicates, so
   * a listener added twice is notified twice.
   */
  void addListener(BaseKeyframeAnimation.AnimationListener listener) {
    listeners.add(listener);
  }

  public BaseKeyframeAnimation<?, Float> getEnd() {
    return end;
  }

  public BaseKeyframeAnimation<?, Float> getOffset() {
    return offset;
  }

  public BaseKeyframeAnimation<?, Float> getStart() {
    return start;
  }

  /**
   * Read by MergePathsContent to pick out only simultaneous trims.
   */
  ShapeTrimPath.Type getMode() {
    return mode;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override public String getName() {
    return name;
  }
}
