/*
 * Defines two fixed integer ids, _all as 0 and record as 1.
 */
package com.pribelix.app;

public class BR {
  public static final int _all = 0;

  public static final int record = 1;
}
