/*
 * Holds a forwarding set that is created on the first add and dropped once it empties, plus a
 * pinned flag. isEmpty therefore just checks whether a set is currently held.
 */
package com.prilavia.ether;

final class EtherForwardingEntry {

    private EtherForwardingSet _set;
    private boolean _pinned;

    final int add(EtherLink link, boolean explicit) {
        if(_set == null) {
            this._set = new EtherForwardingSet();
        }

        return this._set.add(link, explicit);
    }

    final boolean contains(EtherLink link, boolean explicit) {
        // When explicit is true, a link matches only if it was added explicitly; when it is false,
        // any reference matches.
        EtherForwardingElement element = this._set != null ? this._set.get(link) : null;
        if(element != null) {
            if(explicit && !element._explicit) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    final int remove(EtherLink link, boolean explicit) {
        // Stays -1 when no set exists, meaning nothing was removed.
        int ret = -1;
        if(this._set != null) {
            ret = this._set.remove(link, explicit);
            // Dropping the empty set makes isEmpty true until the next add.
            if(this._set.isEmpty()) {
                _set = null;
            }
        }

        return ret;
    }

    final void setPinned(boolean val) {
        this._pinned = val;
    }

    final boolean isPinned() {
        return this._pinned;
    }

    final boolean isEmpty() {
        return this._set == null;
    }
}
