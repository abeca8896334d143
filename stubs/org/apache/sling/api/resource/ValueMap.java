// Stand-in for the host framework's resource API.
package org.apache.sling.api.resource;

/**
 * The properties of a resource.
 */
public interface ValueMap {
}
