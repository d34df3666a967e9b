/*
 * Specializes HstrTable for forwarding entries, passing null and 0 to the superclass and keeping
 * its binding.
 */
package com.prilavia.ether;

import com.prilavia.hstr.HstrTable;

final class EtherForwardingTable extends HstrTable<EtherForwardingEntry> {
	private final EtherMessageBusBinding _binding;
	
	EtherForwardingTable(EtherMessageBusBinding binding) {
		super(null, 0);
		this._binding = binding;
	}
}
