/*
 * Keeps elements both in an insertion-ordered list and in a map keyed by link address. Adds and
 * removes adjust each element's reference count and explicit flag. An element leaves both
 * structures when its count reaches zero.
 */
package com.prilavia.ether;

import cern.colt.list.ObjectArrayList;
import cern.colt.map.OpenIntObjectHashMap;

final class EtherForwardingSet {
	private final ObjectArrayList _list = new ObjectArrayList();
	private final OpenIntObjectHashMap _map = new OpenIntObjectHashMap();
	
	final int add(EtherLink link, boolean explicit) {
		EtherForwardingElement element;
		if((element = (EtherForwardingElement)_map.get(link.addr())) == null) {
			_list.add(element = new EtherForwardingElement(link));
			_map.put(link.addr(), element);
		} else if(!explicit || !element._explicit) {
			element._refCount++;
		}
		
		element._explicit |= explicit;
		return element._refCount;
	}

	final EtherForwardingElement get(EtherLink link) {
		return (EtherForwardingElement) _map.get(link.addr());
	}
	
	final int size() {
		return _list.size();
	}
	
	final boolean isEmpty() {
		return size() == 0;
	}
	
	final int remove(EtherLink link, boolean explicit) {
	    int ret = -1;
		EtherForwardingElement element;
		if((element = (EtherForwardingElement)_map.get(link.addr())) != null) {
			// An explicit remove only applies to an element that is explicit; an implicit remove
			// always decrements.
			if(!explicit || element._explicit) {
				if(--element._refCount == 0) {
					int index = this._list.indexOf(element, true);
					this._list.removeFromTo(index, index);
					this._map.removeKey(element._link.addr());
				}
				if(explicit) {
					element._explicit = false;
				}
			}
			// Returns the remaining count, which is 0 after removal, or -1 when the address is
			// absent.
			ret = element._refCount;
		}
		
		return ret;
	}
	
	final Object[] elements() {
		// The returned array can be longer than size(); only the first size() slots are valid.
		return _list.elements();
	}
}
