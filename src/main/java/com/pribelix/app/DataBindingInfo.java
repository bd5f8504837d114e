/*
 * Holds no state or behavior; its only member is an empty public constructor.
 */
package com.pribelix.app;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
