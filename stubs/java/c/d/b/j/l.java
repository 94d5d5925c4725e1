// Stand-in for Remote Config's fetch-success continuation: turns a success into a completed task of nothing.
package c.d.b.j;

import c.d.a.a.g.e0;
import c.d.a.a.g.h;

public class l implements c.d.a.a.g.g<Object, Void> {

    public static final l a = new l();

    @Override
    public h<Void> a(Object result) {
        return new e0<Void>().setResult(null);
    }
}
