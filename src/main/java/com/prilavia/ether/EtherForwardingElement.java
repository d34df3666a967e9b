/*
 * Wraps one link with a reference count and an explicit flag; equality and hashing follow the link
 * alone.
 */
package com.prilavia.ether;

final class EtherForwardingElement {
    final EtherLink _link;
    int _refCount;
    boolean _explicit;

    EtherForwardingElement(EtherLink link) {
        _link = link;
        // A new element counts as one reference, owned by the add that created it.
        _refCount = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        return ((EtherForwardingElement) obj)._link.equals(_link);
    }

    @Override
    public final int hashCode() {
        return _link.hashCode();
    }
}
