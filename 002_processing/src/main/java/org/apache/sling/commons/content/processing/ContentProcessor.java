/*
 * Defines one asynchronous contract that reads from an input stream and writes to an output
 * stream, guided by optional data and required metadata.
 */
package org.apache.sling.commons.content.processing;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.osgi.annotation.versioning.ProviderType;

/**
 * Under OSGi provider-type semantics, only the providing bundle implements this; other bundles
 * just call it.
 */
@ProviderType
public interface ContentProcessor {
    
    /**
     * The returned future reports completion, and data may be null while metadata may not.
     */
    @NotNull
    CompletableFuture<Void> process(@NotNull InputStream input, @NotNull OutputStream output, @Nullable Map<String, Object> data, @NotNull Map<String, Object> metadata);

}
