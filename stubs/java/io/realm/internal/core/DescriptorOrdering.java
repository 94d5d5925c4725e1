// Stand-in for Realm's DescriptorOrdering: the sorting of a query's results. No query here sorts,
// so results keep insertion order.
package io.realm.internal.core;

public class DescriptorOrdering {
}
