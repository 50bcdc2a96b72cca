package feed;

/**
 * One of the types that the component's accessor interface component.FeedProvider hands out. No member
 * of it is called in the app, so it declares none.
 */
public interface Document {
}
