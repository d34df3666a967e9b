package com.prilavia.ether;

/**
 * The message bus binding: it owns the forwarding table, and its links are made with
 * {@code new EtherLink(binding)}.
 */
final class EtherMessageBusBinding {
	/**
	 * The table gets this binding before the binding's constructor finishes.
	 */
	final EtherForwardingTable _forwardingTable = new EtherForwardingTable(this);
}
