// Stand-in for Remote Config's activation step: the fetched container becomes the activated one if newer.
package c.d.b.j;

import c.d.a.a.e.d.d3;
import c.d.a.a.e.d.y2;
import c.d.a.a.g.e0;
import c.d.a.a.g.h;

public class i implements c.d.a.a.g.g<Void, Boolean> {

    private final a_2 config;

    public i(a_2 config) {
        this.config = config;
    }

    /** Activates the fetched container if it is newer; the result says whether it was. */
    @Override
    public h<Boolean> a(Void unused) {
        d3 fetched = config.g.h.get();
        y2 activated = config.h.a;
        d3 current = activated.get();
        boolean newer = fetched != null && fetched != current
                && (current == null || fetched.fetchTime >= current.fetchTime);
        if (newer) {
            // The fetched container stays held after activation; the SDK clears its fetched cache
            // once it activates.
            activated.b(fetched);
        }
        return new e0<Boolean>().setResult(newer);
    }
}
