/*
 * Declares an empty public class with only a no-argument constructor.
 */
package com.telvovel.bayue;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
