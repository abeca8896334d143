package org.apache.sling.mcp.server.impl.contribs.log;

import org.apache.sling.mcp.server.contribs.log.LogSnapshot;

/**
 * Callback for appending {@link LogSnapshot} records into the log buffer.
 */
interface StructuredLogBufferSink {
    /**
     * Append a log snapshot to the buffer.
     *
     * @param snapshot the log record to store
     */
    void append(LogSnapshot snapshot);
}
