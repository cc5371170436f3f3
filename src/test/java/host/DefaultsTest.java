/*
 * Starts the module with no -C options and checks that everything stays off. The queries give
 * false and empty strings, tracing calls start no span, and counters and gauges neither register
 * nor keep values.
 */
package host;

import ballerina.observe._1.$value$Counter;
import ballerina.observe._1.$value$Gauge;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ErrorValue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static host.Example.STRAND;
import static host.Example.call;
import static host.Example.create;
import static io.ballerina.runtime.api.utils.StringUtils.fromString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

class DefaultsTest {
    @BeforeAll
    static void start() {
        Example.start();
    }

    @Test
    void queriesGiveTheDefaults() {
        assertEquals(false, call("isObservabilityEnabled"));
        assertEquals(false, call("isMetricsEnabled"));
        assertEquals(false, call("isTracingEnabled"));
        assertEquals(false, call("isMetricsLogsEnabled"));
        assertEquals(fromString(""), call("getMetricsReporter"));
        assertEquals(fromString(""), call("getTracingProvider"));
    }

    @Test
    void tracingOffRecordsNothing() {
        // -1 is the span id given back while tracing is off, and startSpan also accepts -1 as its
        // parent in that state.
        assertEquals(-1L, call("startRootSpan", fromString("root"), null));
        assertEquals(-1L, call("startSpan", fromString("child"), null, -1L));
        assertEquals(Map.of(), call("getSpanContext"));
        // With no span there is no observer context, so addTagToMetrics yields an error, returned
        // as a value rather than thrown.
        assertInstanceOf(ErrorValue.class, call("addTagToMetrics", fromString("k"), fromString("v")));
    }

    @Test
    void metricsOffChangeNothing() {
        BObject counter = create(new $value$Counter(), fromString("hits"), fromString(""), null);
        BObject gauge = create(new $value$Gauge(), fromString("load"), fromString(""), null, null);
        assertNull(counter.call(STRAND, "register"));
        assertNull(gauge.call(STRAND, "register"));
        // The increment by 5 and the setValue of 2.0 are ignored while metrics are off, so both
        // values stay zero and the gauge has no snapshot.
        counter.call(STRAND, "increment", 5L);
        gauge.call(STRAND, "setValue", 2.0);
        assertEquals(0L, counter.call(STRAND, "getValue"));
        assertEquals(0.0, gauge.call(STRAND, "getValue"));
        assertNull(gauge.call(STRAND, "getSnapshot"));
        assertNull(call("lookupMetric", fromString("hits"), null));
        assertEquals(List.of(), call("getAllMetrics"));
    }
}
