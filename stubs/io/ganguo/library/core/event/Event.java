// Stand-in for io.ganguo.library.core.event.Event (ganguo base library, not served): marker of the objects
// posted on EventBus.
package io.ganguo.library.core.event;

public interface Event {
}
