/*
 * Exercises the buffer end to end through real SLF4J loggers: eviction at capacity, filtering by
 * logger pattern and minimum level, the newest-first cut, and level-name checks. Records reach a
 * buffer only after its constructor has attached its appender, so the logging calls come after
 * construction.
 */
package org.apache.sling.mcp.server.impl.contribs.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.sling.mcp.server.contribs.log.LogSnapshot;
import org.junit.jupiter.api.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class StructuredLogBufferImplTest {

    @Test
    void getRecentKeepsNewestMatchingRecords() {
        StructuredLogBufferImpl buffer = new StructuredLogBufferImpl(3);
        Logger alpha = LoggerFactory.getLogger("test.alpha");
        Logger beta = LoggerFactory.getLogger("test.beta");
        // Four records go into a buffer of capacity 3, so "old" is evicted.
        alpha.warn("old");
        alpha.warn("w");
        beta.error("e{}", 1);
        alpha.info("i");
        // "i" is below WARN and "e1" comes from test.beta, which leaves only "w".
        assertEquals(List.of(new LogSnapshot("WARN", "test.alpha", "w")),
                buffer.getRecent(Pattern.compile("alpha"), "WARN", 10));
        // All three remaining records pass INFO, and maxCount 2 keeps the last two.
        assertEquals(List.of(new LogSnapshot("ERROR", "test.beta", "e1"), new LogSnapshot("INFO", "test.alpha", "i")),
                buffer.getRecent(Pattern.compile("test"), "INFO", 2));
    }

    @Test
    void levelNames() {
        StructuredLogBufferImpl buffer = new StructuredLogBufferImpl(1);
        assertTrue(buffer.isValidLogLevel("WARN"));
        // Lower-case "warn" is rejected, so names are case-sensitive.
        assertFalse(buffer.isValidLogLevel("warn"));
        assertEquals("ERROR", buffer.getHighestLogLevelName());
    }
}
