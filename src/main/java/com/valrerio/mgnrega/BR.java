/*
 * Assigns seven named binding entries fixed integer IDs, counting up from zero, as public
 * constants.
 */
package com.valrerio.mgnrega;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int place = 2;

  public static final int placeCount = 3;

  public static final int psName = 4;

  public static final int title = 5;

  public static final int traverseCount = 6;
}
