/*
 * Checks that BindingProvider.call returns the ValueMap of a pipe's first output resource. It
 * should return null when the output is empty or when getOutput returns null. Each pipe is written
 * as a lambda, since Pipe has one method.
 */
package org.apache.sling.pipes.internal.bindings;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Collections;
import java.util.List;

import org.apache.sling.api.resource.Resource;
import org.apache.sling.api.resource.ValueMap;
import org.junit.jupiter.api.Test;

class BindingProviderTest {

    @Test
    void callReturnsFirstOutputValueMapOrNull() {
        ValueMap first = new ValueMap() { };
        List<Resource> resources = List.of(resource(first), resource(new ValueMap() { }));
        // assertSame checks that the result is the first resource's own map object, not the second
        // one.
        assertSame(first, new BindingProvider(resources::iterator).call());
        assertNull(new BindingProvider(Collections::emptyIterator).call());
        assertNull(new BindingProvider(() -> null).call());
    }

    /**
     * adaptTo casts the given map to whatever type is asked for. A request for anything other than
     * ValueMap would throw ClassCastException.
     */
    private static Resource resource(ValueMap valueMap) {
        return new Resource() {
            @Override
            public <AdapterType> AdapterType adaptTo(Class<AdapterType> type) {
                return type.cast(valueMap);
            }
        };
    }
}
