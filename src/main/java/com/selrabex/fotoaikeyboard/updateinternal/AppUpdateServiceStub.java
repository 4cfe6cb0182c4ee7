/*
 * Abstract service-side base that joins ServiceStubBase with the AppUpdateService methods.
 */
package com.selrabex.fotoaikeyboard.updateinternal;

public abstract class AppUpdateServiceStub extends ServiceStubBase implements AppUpdateService {

  public static final int FLAGS = 0;

  public AppUpdateServiceStub() {

  }
}
