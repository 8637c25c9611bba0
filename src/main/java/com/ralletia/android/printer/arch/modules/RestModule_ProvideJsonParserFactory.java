package com.ralletia.android.printer.arch.modules;

import b1.e_2;

import me.a_2;

/**
 * The only factory here with no upstream dependency: get() asks the module directly each time,
 * with no caching.
 */
public final class RestModule_ProvideJsonParserFactory implements a_2<yf.a_2> {
  private final RestModule module;

  public RestModule_ProvideJsonParserFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public yf.a_2 get() {
    return provideJsonParser(module);
  }

  public static RestModule_ProvideJsonParserFactory create(RestModule module) {
    return new RestModule_ProvideJsonParserFactory(module);
  }

  public static yf.a_2 provideJsonParser(RestModule instance) {
    yf.a_2 jsonParser = instance.provideJsonParser();
    e_2.d(jsonParser);
    return jsonParser;
  }
}
