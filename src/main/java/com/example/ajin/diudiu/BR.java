/*
 * Assigns each data-binding variable name a fixed integer id, with _all at 0; generated binding
 * classes use these ids when a bound variable changes.
 */
package com.example.ajin.diudiu;

public class BR {
  public static final int _all = 0;

  public static final int act = 1;

  public static final int data = 2;

  public static final int fm = 3;

  public static final int isWork = 4;

  public static final int mdata = 5;

  public static final int nickname = 6;

  public static final int num = 7;

  public static final int password = 8;

  public static final int type = 9;

  public static final int username = 10;

  public static final int work = 11;
}
