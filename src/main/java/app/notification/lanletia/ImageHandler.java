package app.notification.lanletia;

/**
 * Base of the helpers that hand a notification's image on to the system (ImageSharer shares it or
 * saves it to the gallery). It holds no state of its own.
 */
public abstract class ImageHandler<T> {
}
