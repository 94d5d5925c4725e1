// Stand-in for Play Core's in-app update manager interface (AppUpdateManager).
package c.d.a.b.a.a;

public interface b_2 {
}
