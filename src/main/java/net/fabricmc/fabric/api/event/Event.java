/*
 * Generic event contract: register accepts a listener of type T, and invoker returns a T.
 */
package net.fabricmc.fabric.api.event;

public interface Event<T> {
    void register(T listener);
    T invoker();
}
