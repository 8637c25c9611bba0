/*
 * Supplies the kotlinx.serialization Json binding from RestModule.provideJsonParser. It needs no
 * other dependency, so the factory holds only the module.
 */
package com.ralletia.android.printer.arch.modules;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import kotlinx.serialization.json.Json;

public final class RestModule_ProvideJsonParserFactory implements Factory<Json> {
  private final RestModule module;

  public RestModule_ProvideJsonParserFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJsonParser(module);
  }

  public static RestModule_ProvideJsonParserFactory create(RestModule module) {
    return new RestModule_ProvideJsonParserFactory(module);
  }

  public static Json provideJsonParser(RestModule instance) {
    Json jsonParser = instance.provideJsonParser();
    // Throws if the module returned null, keeping a null parser from being injected.
    Preconditions.checkNotNullFromProvides(jsonParser);
    return jsonParser;
  }
}
