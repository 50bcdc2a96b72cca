package app.api.bindings;

/**
 * Implemented by CourseRepository.
 */
public interface CourseBinding extends CourseProvider {
}
