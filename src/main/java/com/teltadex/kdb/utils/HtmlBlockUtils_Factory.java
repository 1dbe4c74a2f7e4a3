package com.teltadex.kdb.utils;

import dagger.internal.Factory;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class HtmlBlockUtils_Factory implements Factory<HtmlBlockUtils> {
  private static final HtmlBlockUtils_Factory INSTANCE = new HtmlBlockUtils_Factory();

  @Override
  public HtmlBlockUtils get() {
    return provideInstance();
  }

  public static HtmlBlockUtils provideInstance() {
    return new HtmlBlockUtils();
  }

  public static HtmlBlockUtils_Factory create() {
    return INSTANCE;
  }

  public static HtmlBlockUtils newHtmlBlockUtils() {
    return new HtmlBlockUtils();
  }
}
