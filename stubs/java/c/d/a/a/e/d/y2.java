// Stand-in for Remote Config's config cache client: holds one config container.
package c.d.a.a.e.d;

import c.d.a.a.g.e0;

public class y2 {

    /**
     * This is kept in memory only; the SDK's cache client also persists it to disk.
     */
    private d3 held;

    public synchronized d3 get() {
        return held;
    }

    public synchronized void b(d3 container) {
        held = container;
    }

    /** Puts the container (if replace is false, only when none is held) and answers with the one now held. */
    public synchronized c.d.a.a.g.h<d3> a(d3 container, boolean replace) {
        if (replace || held == null) {
            held = container;
        }
        return new e0<d3>().setResult(held);
    }

    /** A completed task of the held container (null when none). */
    public c.d.a.a.g.h<d3> c() {
        return new e0<d3>().setResult(get());
    }
}
