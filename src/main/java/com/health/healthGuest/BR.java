package com.health.healthGuest;

/**
 * A convenient access to type-safe identifiers in resources mapped in auto-generated BR class.
 */
public class BR {
  public static final int _all = 0;
}
