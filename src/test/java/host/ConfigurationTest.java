/*
 * Starts the module once with observability switched on, Jaeger as the tracing provider and
 * Prometheus as the metrics reporter. The tests then check what the queries report, that spans and
 * metric registration work, the two entry points, and how unknown names fail. The module is
 * started only in the @BeforeAll, so every test in the class shares its state.
 */
package host;

import ballerina.observe._1.$value$Counter;
import ballerina.observe._1.constants.$_union_type_constants;
import ballerina.observe._1.types.$_function_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.internal.values.ErrorValue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static host.Example.call;
import static io.ballerina.runtime.api.utils.StringUtils.fromString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConfigurationTest {
    @BeforeAll
    static void start() {
        // The last option uses the key ballerina.other rather than ballerina.observe, so it does
        // not reach this module and isMetricsLogsEnabled stays false.
        Example.start("-Cballerina.observe.enabled=true", "-Cballerina.observe.provider=jaeger",
                "-Cballerina.observe.metricsReporter=prometheus", "-Cballerina.other.metricsLogsEnabled=true");
    }

    @Test
    void queriesReadTheGivenOptionsAndFallBackToProvider() {
        assertEquals(true, call("isObservabilityEnabled"));
        // With only enabled=true given, both metrics and tracing report enabled, and
        // getMetricsProvider, which no option sets, gives "default".
        assertEquals(true, call("isMetricsEnabled"));
        assertEquals(true, call("isTracingEnabled"));
        assertEquals(false, call("isMetricsLogsEnabled"));
        assertEquals(fromString("prometheus"), call("getMetricsReporter"));
        assertEquals(fromString("jaeger"), call("getTracingProvider"));
        assertEquals(fromString("default"), call("getMetricsProvider"));
    }

    @Test
    void initSwitchesOnTracingAndMetrics() {
        // A non-negative span id shows tracing is on, and this span is left unfinished. A single
        // entry in getAllMetrics after the register shows metrics are on, which holds only because
        // no other test here registers a metric.
        assertTrue((long) call("startRootSpan", fromString("span"), null) >= 0);
        Example.create(new $value$Counter(), fromString("hits"), fromString(""), null)
                .call(Example.STRAND, "register");
        assertEquals(1, ((List<?>) call("getAllMetrics")).size());
        assertNull(call("$moduleExecute"));
        assertNull(call("$gen$&0046&0060stop&0062"));
    }

    @Test
    void functionTypeByName() {
        FunctionType type = $_function_types.getFunctionType("startSpan");
        assertEquals("$startSpan_parentSpanId", type.parameters()[2].defaultFunctionName());
        assertSame($_union_type_constants.$unionType0, type.returnType());
        assertEquals("No such function type: stopSpan",
                assertThrows(ErrorValue.class, () -> $_function_types.getFunctionType("stopSpan")).getMessage());
    }

    @Test
    void callOfAnUnknownFunctionThrows() {
        // An unknown name makes call throw, whereas errors raised by module functions, such as a
        // duplicate register, come back as return values.
        assertEquals("No such function: stopSpan", assertThrows(ErrorValue.class, () -> call("stopSpan")).getMessage());
    }
}
