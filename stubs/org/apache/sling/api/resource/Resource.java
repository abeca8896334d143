// Stand-in for the host framework's resource API.
package org.apache.sling.api.resource;

/**
 * A resource that can be adapted to other types.
 */
public interface Resource {
    <AdapterType> AdapterType adaptTo(Class<AdapterType> type);
}
