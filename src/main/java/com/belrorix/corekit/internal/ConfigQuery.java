/*
 * Carries a GraphQL request body that Gson writes as "query" and "variables" fields, asking for
 * the skate config sample rate for one kit version.
 */
package com.belrorix.corekit.internal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public final class ConfigQuery implements Serializable {
  /**
   * The query declares a required kitVersion string, so the variables map needs a "kitVersion"
   * entry.
   */
  @SerializedName("query")
  private final String query = "query($kitVersion: String!) {"
      + "config(kitVersion: $kitVersion) {"
      + "skateConfig{"
      + "sampleRate"
      + "}"
      + "}"
      + "}";
  @SerializedName("variables")
  private final Map<String, Object> variables;

  public ConfigQuery(final Map variables) {
    this.variables = variables;
  }
}
