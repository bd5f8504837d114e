/*
 * Creates a new KyudoScoreModule wrapping the given application on every call.
 */
package com.pribelix.app;

public final class Modules {

  public static KyudoScoreModule kyudoScoreModule(MyApplication application) {
    return new KyudoScoreModule(application);
  }
}
