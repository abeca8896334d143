package org.apache.sling.pipes.internal.bindings;

import java.util.Iterator;
import java.util.concurrent.Callable;

import org.apache.sling.api.resource.Resource;
import org.apache.sling.api.resource.ValueMap;
import org.apache.sling.pipes.Pipe;

/**
 * A callable class to retrieve one binding
 */
public class BindingProvider implements Callable<ValueMap> {
    Pipe pipe;

    /**
     * Construct a binding provider from a pipe
     * @param pipe the wrapped pipe
     */
    public BindingProvider(Pipe pipe) {
        this.pipe = pipe;
    }

    @Override
    public ValueMap call() {
        Iterator<Resource> output = pipe.getOutput();
        if (output != null && output.hasNext()) {
            // Only the first output resource is read, and adaptTo may itself return null.
            return output.next().adaptTo(ValueMap.class);
        }
        // Null also when the pipe gives no iterator or an empty one.
        return null;
    }

    public Pipe getPipe() {
        return pipe;
    }
}
