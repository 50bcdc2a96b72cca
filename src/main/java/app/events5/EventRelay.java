/*
 * Base for typed event buses backed by a single PublishSubject. emit or publish pushes an event to
 * whoever is subscribed at that moment, and getEvents or observe return a read-only view of the
 * stream. Events sent before a subscription are not replayed to it.
 */
package app.events5;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public abstract class EventRelay<EVENT> {
    private final PublishSubject<EVENT> subject;

    public EventRelay() {
        PublishSubject<EVENT> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.subject = create;
    }

    public final Observable<EVENT> getEvents() {
        // hide() stops subscribers from casting the result back to the subject and pushing events
        // themselves.
        Observable<EVENT> observableHide = this.subject.hide();
        Intrinsics.checkNotNullExpressionValue(observableHide, "hide(...)");
        return observableHide;
    }

    public final void emit(EVENT event) {
        // Null events are rejected here, before they reach the subject.
        Intrinsics.checkNotNullParameter(event, "event");
        this.subject.onNext(event);
    }

    public final void publish(EVENT event) {
        emit(event);
    }

    /**
     * The events, under the name the presenters subscribe to them by.
     */
    public final Observable<EVENT> observe() {
        return getEvents();
    }
}
