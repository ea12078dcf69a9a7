package io.opentelemetry.api;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters default to non-null unless explicitly annotated otherwise.
 */
@ParametersAreNonnullByDefault
interface NonnullDefaults {}
