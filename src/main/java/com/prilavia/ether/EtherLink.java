/*
 * Gives every link a unique integer address that forwarding sets use as their key.
 */
package com.prilavia.ether;

import java.util.concurrent.atomic.AtomicInteger;

final class EtherLink {

    private static final AtomicInteger _currentAddr = new AtomicInteger();

    private final EtherMessageBusBinding _binding;
    private final int _addr;
    
    EtherLink(EtherMessageBusBinding binding) {
        this._binding = binding;
        // The counter is shared across all links; incrementAndGet makes the first address 1.
        this._addr = _currentAddr.incrementAndGet();
    }

    final int addr() {
        return this._addr;
    }

}
