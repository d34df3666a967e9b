/*
 * Builds two links on one binding and puts them through a forwarding entry and then a forwarding
 * set, printing each return value. The printed counts and flags show how explicit adds, plain
 * adds, removal and pinning interact.
 */
package com.prilavia.ether;

/**
 * Drives the forwarding entry, set and links as a caller in the package does, printing each result.
 */
public final class EtherExample {

	public static void main(String[] args) {
		EtherMessageBusBinding binding = new EtherMessageBusBinding();
		EtherLink a = new EtherLink(binding);
		EtherLink b = new EtherLink(binding);
		System.out.println("addresses: " + a.addr() + " " + b.addr());

		EtherForwardingEntry entry = new EtherForwardingEntry();
		System.out.println("add a explicit: " + entry.add(a, true));
		// The tests expect a repeated explicit add to leave the count at 1, and the plain add
		// after it to raise it to 2.
		System.out.println("add a explicit again: " + entry.add(a, true));
		System.out.println("add a: " + entry.add(a, false));
		System.out.println("contains a explicit: " + entry.contains(a, true));
		System.out.println("contains b: " + entry.contains(b, false));
		// Pinning comes before the removals, so the final line can show the entry both empty and
		// still pinned.
		entry.setPinned(true);
		System.out.println("remove a explicit: " + entry.remove(a, true));
		System.out.println("remove a: " + entry.remove(a, false));
		System.out.println("remove b: " + entry.remove(b, false));
		System.out.println("empty: " + entry.isEmpty() + ", pinned: " + entry.isPinned());

		EtherForwardingSet set = new EtherForwardingSet();
		set.add(a, false);
		set.add(b, false);
		System.out.println("set remove a: " + set.remove(a, false));
		Object[] elements = set.elements();
		// The loop is bounded by size() rather than the array length, the same count the tests
		// check after a remove.
		for(int i = 0; i < set.size(); i++) {
			System.out.println("set element: " + ((EtherForwardingElement) elements[i])._link.addr());
		}
	}
}
