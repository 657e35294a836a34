/*
 * Holds the name of one custom permission string declared for the app.
 */
package com.lz.smartlock;

public final class Manifest {
  public static final class permission {
    public static final String smartlock = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.lz.smartlock";
  }
}
