// Stand-in for the Realm object database's holder of the application context, set by n.b(context).
package d.b;

import android.content.Context;

public final class a_2 {

    public static Context h;
}
