package org.apache.sling.mcp.server.contribs.log;

/**
 * One immutable log record.
 */
public record LogSnapshot(String level, String loggerName, String message) {
}
