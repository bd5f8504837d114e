/*
 * Supplies FirebasePerfTracer instances for Dagger. get builds a new tracer through newInstance on
 * every call, while create always returns the single factory held lazily in InstanceHolder.
 */
package com.pribelix.app;

import dagger.internal.Factory;

public final class FirebasePerfTracer_Factory implements Factory<FirebasePerfTracer> {
  @Override
  public FirebasePerfTracer get() {
    return newInstance();
  }

  public static FirebasePerfTracer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePerfTracer newInstance() {
    return new FirebasePerfTracer();
  }

  private static final class InstanceHolder {
    private static final FirebasePerfTracer_Factory INSTANCE = new FirebasePerfTracer_Factory();
  }
}
