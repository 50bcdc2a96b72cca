/*
 * Marker interface that several request classes implement; it declares no members.
 */
package api.payload;

public interface ApiRequest {
}
