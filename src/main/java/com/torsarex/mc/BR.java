/*
 * Declares one integer constant, _all, set to zero, and nothing else.
 */
package com.torsarex.mc;

@SuppressWarnings("all")
public class BR {
  public static final int _all = 0;
}
