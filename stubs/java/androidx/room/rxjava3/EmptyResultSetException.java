// Stand-in for Room's RxJava 3 support (androidx.room:room-rxjava3), which no registry reachable
// here serves: the error a Single query gives when no row matches.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
