// Stand-in for Realm's subscription action of a query: b, the one used, carries no subscription (a).
package d.b.p0.w;

public final class a_2 {

    public static final a_2 b = new a_2();

    public String a;
}
