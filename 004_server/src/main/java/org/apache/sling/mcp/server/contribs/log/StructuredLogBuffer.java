package org.apache.sling.mcp.server.contribs.log;

import java.util.List;
import java.util.regex.Pattern;

/**
 * A buffer of {@link LogSnapshot} records, queryable by logger pattern and minimum level.
 *
 * @see LogSnapshot
 */
public interface StructuredLogBuffer {

    /**
     * Check whether the given level name is valid.
     *
     * @param levelName the level name to validate (e.g. "TRACE", "DEBUG")
     * @return {@code true} if the level name is recognized
     */
    boolean isValidLogLevel(String levelName);

    /**
     * Return the list of supported log level names.
     *
     * @return list of valid level names
     */
    List<String> getValidLogLevelNames();

    /**
     * Return the name of the highest (most severe) log level.
     *
     * @return the highest level name
     */
    String getHighestLogLevelName();

    /**
     * Return recent log snapshots filtered by logger pattern and minimum level.
     *
     * @param loggerPattern regex to filter by logger name
     * @param minLevelName the minimum level to include (e.g. "WARN" returns WARN and above)
     * @param maxCount maximum number of results to return
     * @return matching log snapshots
     */
    List<LogSnapshot> getRecent(Pattern loggerPattern, String minLevelName, int maxCount);
}
