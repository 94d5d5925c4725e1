// Stand-in for the crash-reporting framework's kit (Fabric Kit): a part that f starts.
package d.a.a.a;

import android.content.Context;

public abstract class l {

    /** Starts the kit. */
    protected abstract void start(Context context);
}
