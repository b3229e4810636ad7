/*
 * Holds the app-scoped permission name as a constant for reuse in code.
 */
package com.example.ajin.diudiu;

public final class Manifest {
  public static final class permission {
    /**
     * 极光推送权限
     */
    public static final String JPUSH_MESSAGE="com.example.ajin.diudiu.permission.JPUSH_MESSAGE";
  }
}
