package com.prilavia.hstr;

/**
 * Base of the tables that hold entries of type {@code T}.
 */
public class HstrTable<T> {

	/**
	 * Builds the table from its owner, which may be null, and its base.
	 */
	protected HstrTable(Object owner, int base) {
	}
}
