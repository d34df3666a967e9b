/*
 * Checks the counting rules of a forwarding entry, the ordered list and lookup of a forwarding
 * set, and link addressing. Three links share one binding, and each test builds its own entry or
 * set from them.
 */
package com.prilavia.ether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EtherForwardingTest {
	private final EtherMessageBusBinding _binding = new EtherMessageBusBinding();
	private final EtherLink _a = new EtherLink(_binding);
	private final EtherLink _b = new EtherLink(_binding);
	private final EtherLink _c = new EtherLink(_binding);

	@Test
	public void addCountsLinkAddsAndExplicitOnlyOnce() {
		EtherForwardingEntry entry = new EtherForwardingEntry();
		assertEquals(1, entry.add(_a, true));
		assertFalse(entry.isEmpty());
		assertEquals(1, entry.add(_a, true));
		// A plain add after an explicit one raises the count to 2, though the repeated explicit
		// add above did not; for b, the plain add gives 1 and the explicit add then 2.
		assertEquals(2, entry.add(_a, false));
		assertEquals(1, entry.add(_b, false));
		assertEquals(2, entry.add(_b, true));
	}

	@Test
	public void containsTellsAnyAddFromExplicitAdd() {
		EtherForwardingEntry entry = new EtherForwardingEntry();
		assertFalse(entry.contains(_a, false));
		entry.add(_a, false);
		assertTrue(entry.contains(_a, false));
		assertFalse(entry.contains(_a, true));
		entry.add(_a, true);
		assertTrue(entry.contains(_a, true));
		assertFalse(entry.contains(_b, false));
	}

	@Test
	public void removeReturnsCountLeftAndEmptiesEntry() {
		EtherForwardingEntry entry = new EtherForwardingEntry();
		// remove returns -1 for a link the entry lacks, whether the entry is empty or, as two
		// lines below, holds other links.
		assertEquals(-1, entry.remove(_a, false));
		entry.add(_a, false);
		entry.add(_a, false);
		assertEquals(-1, entry.remove(_b, false));
		// An explicit remove of a link that was only added plainly still leaves 2, so it takes
		// away no plain add.
		assertEquals(2, entry.remove(_a, true));
		assertEquals(1, entry.remove(_a, false));
		assertEquals(0, entry.remove(_a, false));
		assertTrue(entry.isEmpty());
	}

	@Test
	public void explicitRemoveClearsExplicitAdd() {
		EtherForwardingEntry entry = new EtherForwardingEntry();
		entry.add(_a, true);
		entry.add(_a, false);
		assertEquals(1, entry.remove(_a, true));
		assertFalse(entry.contains(_a, true));
		// With the explicit mark already cleared, a second explicit remove leaves the count at 1.
		assertEquals(1, entry.remove(_a, true));
	}

	@Test
	public void pinnedEntryStaysPinnedWhenEmptied() {
		EtherForwardingEntry entry = new EtherForwardingEntry();
		entry.setPinned(true);
		entry.add(_a, false);
		entry.remove(_a, false);
		assertTrue(entry.isEmpty());
		assertTrue(entry.isPinned());
	}

	@Test
	public void setListAndMapStayInStepAfterRemove() {
		EtherForwardingSet set = new EtherForwardingSet();
		set.add(_a, false);
		set.add(_b, false);
		set.add(_c, false);
		// After b goes, a then c remain in the order they were added, and lookup by c still finds
		// its element.
		assertEquals(0, set.remove(_b, false));
		assertEquals(2, set.size());
		Object[] elements = set.elements();
		assertSame(_a, ((EtherForwardingElement) elements[0])._link);
		assertSame(_c, ((EtherForwardingElement) elements[1])._link);
		assertSame(_c, set.get(_c)._link);
		assertNull(set.get(_b));
		// Re-adding b after its removal counts from 1 again.
		assertEquals(1, set.add(_b, false));
		assertEquals(3, set.size());
	}

	@Test
	public void linksGetDistinctRisingAddresses() {
		EtherLink other = new EtherLink(new EtherMessageBusBinding());
		// Links made in turn on one binding get addresses one apart, and a link on a new binding
		// still gets a higher address than c.
		assertEquals(1, _b.addr() - _a.addr());
		assertTrue(other.addr() > _c.addr());
	}
}
