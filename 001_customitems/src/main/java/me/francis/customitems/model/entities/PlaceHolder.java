/*
 * Declares an empty public class with no fields or methods.
 */
package me.francis.customitems.model.entities;

public class PlaceHolder {
}
