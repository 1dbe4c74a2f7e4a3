package com.teltadex.kdb.utils;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class LocationUtil_Factory implements Factory<LocationUtil> {
  private static final LocationUtil_Factory INSTANCE = new LocationUtil_Factory();

  @Override
  public LocationUtil get() {
    return provideInstance();
  }

  public static LocationUtil provideInstance() {
    return new LocationUtil();
  }

  public static LocationUtil_Factory create() {
    return INSTANCE;
  }

  public static LocationUtil newLocationUtil() {
    return new LocationUtil();
  }
}
