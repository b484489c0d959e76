/*
 * Declares a public interface that has no methods or constants.
 */
package me.francis.customitems.proxy;

public interface IProxy {
}
