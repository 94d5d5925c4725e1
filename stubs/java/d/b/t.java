// Stand-in for the Realm object database's marker of a stored model class.
package d.b;

public interface t {
}
