// Stand-in for Remote Config's fetch handler: fetches from the backend unless the last fetch is recent enough.
package c.d.a.a.e.d;

import c.d.a.a.g.e0;

import java.util.concurrent.Executor;

public class i3 {

    /** Default minimum fetch interval, in seconds. */
    public static final long m = 43200;

    /** Runs on the main looper. */
    public final Executor e = c.d.a.a.g.j.a;
    /** The last fetched container. */
    public final y2 h = new y2();
    public final k3 j;

    private final h backend = new h();

    public i3(k3 metadata) {
        j = metadata;
    }

    /** Answers with the last fetched container while it is younger than the interval, else fetches anew. */
    public c.d.a.a.g.h<d3> a(boolean developerMode, long minimumFetchIntervalSeconds, c.d.a.a.g.h<d3> lastFetch) {
        long now = System.currentTimeMillis();
        e0<d3> task = new e0<>();
        if (!developerMode && lastFetch.d()) {
            d3 last = lastFetch.b();
            if (last != null && now - last.fetchTime < minimumFetchIntervalSeconds * 1000) {
                return task.setResult(last);
            }
        }
        d3 fetched;
        try {
            // The backend is read on the calling thread and the task completes before returning;
            // the SDK fetches on a background executor.
            fetched = d3.a().a(backend.fetch()).fetchTime(now).a();
        } catch (Exception ex) {
            task.setException(ex);
            return task;
        }
        h.b(fetched);
        return task.setResult(fetched);
    }
}
