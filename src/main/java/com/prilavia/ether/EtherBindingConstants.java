/*
 * Declares a public final class with no fields or methods.
 */
package com.prilavia.ether;

final public class EtherBindingConstants {
}
