/*
 * Holds fixed integer ids for named bindable properties, numbered 0 to 9, with _all as 0; binding
 * classes such as setBean and setEvent refer to these names.
 */
package com.lz.smartlock;

public class BR {
  public static final int _all = 0;

  public static final int specialWord = 1;

  public static final int foldEvent = 2;

  public static final int activityClass = 3;

  public static final int name = 4;

  public static final int checked = 5;

  public static final int event = 6;

  public static final int bean = 7;

  public static final int expandEvent = 8;

  public static final int showSpecialWord = 9;
}
