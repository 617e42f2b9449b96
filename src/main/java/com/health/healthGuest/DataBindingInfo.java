/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.health.healthGuest;

public class DataBindingInfo {
}
