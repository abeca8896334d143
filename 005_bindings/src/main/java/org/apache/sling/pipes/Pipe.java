package org.apache.sling.pipes;

import java.util.Iterator;

import org.apache.sling.api.resource.Resource;

/**
 * A pipe whose output is a sequence of resources.
 */
public interface Pipe {
    Iterator<Resource> getOutput();
}
