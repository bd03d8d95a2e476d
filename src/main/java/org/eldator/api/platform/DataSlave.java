/*
 * Immutable record bundling a name, a lang string and a URI.
 */
package org.eldator.api.platform;

import java.net.URI;

public record DataSlave(String name, String lang, URI uri) { }
