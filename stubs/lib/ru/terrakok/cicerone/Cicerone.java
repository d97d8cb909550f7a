// A small replacement of Cicerone 5 (ru.terrakok.cicerone) written for this project: only what the app calls.
package ru.terrakok.cicerone;

/**
 * Holds a router and the navigator holder it sends its commands to.
 */
public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }
}
