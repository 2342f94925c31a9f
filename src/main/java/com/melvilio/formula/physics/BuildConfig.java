package com.melvilio.formula.physics;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
