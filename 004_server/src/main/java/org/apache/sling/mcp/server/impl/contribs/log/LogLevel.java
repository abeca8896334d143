/*
 * Defines log severities ordered least to most severe, validates level names, and compares levels
 * by position.
 */
package org.apache.sling.mcp.server.impl.contribs.log;

enum LogLevel {
    /**
     * Declaration order is the severity order, which both getHighestName and isGreaterOrEqual rely
     * on.
     */
    TRACE, DEBUG, INFO, WARN, ERROR;

    static boolean isValid(String logLevelName) {
        try {
            // valueOf matches names exactly and case-sensitively, so "warn" is invalid.
            LogLevel.valueOf(logLevelName);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    static String getHighestName() {
        return LogLevel.values()[LogLevel.values().length - 1].toString();
    }

    boolean isGreaterOrEqual(LogLevel minLevel) {
        return this.ordinal() >= minLevel.ordinal();
    }
}
