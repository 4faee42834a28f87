/*
 * Callbacks that build and tear down the floating window.
 */
package app.floatingwindow.listeners;

public interface LifecycleListener {
    void destroy();
    void create();
}
