// Stand-in for Realm's query-based sync. No query here carries a subscription, so it is never reached.
package d.b.p0;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public final class r {

    public static OsResults a(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering, String subscriptionName) {
        throw new UnsupportedOperationException("Query-based sync is not available.");
    }
}
