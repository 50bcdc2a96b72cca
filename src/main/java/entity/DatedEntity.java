/*
 * Contract for entities that expose a date and an id.
 */
package entity;

public interface DatedEntity {
    long getDate();
    long getId();
}
