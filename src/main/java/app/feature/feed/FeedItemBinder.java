package app.feature.feed;

import app.core.listener.StateListener;

/**
 * Интерфейс для тех, кто умеет связывать видимые данные и само отображение карточки произвольного типа.
 */
public interface FeedItemBinder <M>extends StateListener<M> {
}
