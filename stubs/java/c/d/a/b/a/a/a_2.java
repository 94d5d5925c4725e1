// Stand-in for Play Core's update info (AppUpdateInfo).
package c.d.a.b.a.a;

public class a_2 {

    private final int updateAvailability;
    /** Install status (11 = downloaded, 4 = installed). */
    public final int b;

    a_2(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        b = installStatus;
    }

    /** Update availability: 1 none, 2 available, 3 an update in progress. */
    public int a() {
        return updateAvailability;
    }

    /** Whether updateType is allowed: any type is while an update is available. */
    public boolean a(int updateType) {
        // updateType is ignored; Play Core answers per type.
        return updateAvailability == 2;
    }
}
