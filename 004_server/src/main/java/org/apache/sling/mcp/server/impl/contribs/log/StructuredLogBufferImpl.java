/*
 * Keeps a bounded, in-memory queue of the newest log records and answers filtered queries over it.
 * The constructor attaches an anonymous Logback appender to the root logger, which turns each
 * event into a LogSnapshot and passes it to append. getRecent reads the same deque. Both methods
 * lock the instance, so logging threads can write while callers read. The level-name methods hand
 * off to LogLevel.
 */
package org.apache.sling.mcp.server.impl.contribs.log;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.sling.mcp.server.contribs.log.LogSnapshot;
import org.apache.sling.mcp.server.contribs.log.StructuredLogBuffer;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;

/**
 * A log buffer that keeps the newest records logged through Logback's root logger.
 */
public class StructuredLogBufferImpl implements StructuredLogBuffer, StructuredLogBufferSink {
    /**
     * Most records kept; e.g. with capacity 3, a fourth append drops the oldest.
     */
    private final int capacity;
    private final Deque<LogSnapshot> snapshots = new ArrayDeque<>();

    public StructuredLogBufferImpl(int capacity) {
        this.capacity = capacity;
        Logger root = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        AppenderBase<ILoggingEvent> appender = new AppenderBase<>() {
            @Override
            protected void append(ILoggingEvent event) {
                // getFormattedMessage fills in placeholders, so "e{}" logged with argument 1 is
                // stored as "e1".
                StructuredLogBufferImpl.this.append(new LogSnapshot(event.getLevel().toString(), event.getLoggerName(), event.getFormattedMessage()));
            }
        };
        // The context is set and the appender started before it is added to the root logger,
        // because Logback's AppenderBase ignores events while it is not started.
        appender.setContext(root.getLoggerContext());
        appender.start();
        root.addAppender(appender);
    }

    @Override
    public boolean isValidLogLevel(String levelName) {
        return LogLevel.isValid(levelName);
    }

    @Override
    public List<String> getValidLogLevelNames() {
        return Arrays.stream(LogLevel.values()).map(LogLevel::name).toList();
    }

    @Override
    public String getHighestLogLevelName() {
        return LogLevel.getHighestName();
    }

    @Override
    public synchronized void append(LogSnapshot snapshot) {
        snapshots.addLast(snapshot);
        // One add can overflow the limit by at most one, so removing a single oldest entry
        // restores the bound.
        if (snapshots.size() > capacity) {
            snapshots.removeFirst();
        }
    }

    @Override
    public synchronized List<LogSnapshot> getRecent(Pattern loggerPattern, String minLevelName, int maxCount) {
        LogLevel minLevel = LogLevel.valueOf(minLevelName);
        // find() matches anywhere in the logger name, so "alpha" selects "test.alpha". Matches
        // keep the deque's oldest-first order.
        List<LogSnapshot> matching = snapshots.stream()
                .filter(snapshot -> loggerPattern.matcher(snapshot.loggerName()).find())
                .filter(snapshot -> LogLevel.valueOf(snapshot.level()).isGreaterOrEqual(minLevel))
                .toList();
        // Keeps the last maxCount matches; e.g. 3 matches with maxCount 2 gives subList(1, 3).
        // Math.max stops the start index going negative when fewer records match.
        return matching.subList(Math.max(0, matching.size() - maxCount), matching.size());
    }
}
