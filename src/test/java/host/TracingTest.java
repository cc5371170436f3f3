/*
 * Installs an in-memory exporter before starting the module with tracing on, then reads finished
 * spans back from it to check nesting, tags and span context. The tests also check how metric tags
 * reach the strand's observer context, and the errors for spans that are unknown or already
 * finished. Each test finishes every span it starts, so no span is left open for the next one.
 */
package host;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.values.ErrorValue;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.sdk.testing.exporter.InMemorySpanExporter;
import io.opentelemetry.sdk.trace.data.SpanData;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static host.Example.STRAND;
import static host.Example.call;
import static host.Example.tags;
import static io.ballerina.runtime.api.utils.StringUtils.fromString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

class TracingTest {
    static final InMemorySpanExporter EXPORTER = InMemorySpanExporter.create();

    @BeforeAll
    static void start() {
        Example.installTracing(EXPORTER);
        Example.start("-Cballerina.observe.tracingEnabled=true");
    }

    @Test
    void spansNestOnTheStrandAndReachTheExporter() {
        // The exporter is shared by all tests here, so it is cleared first, and spans.get(0) is
        // then this test's first finished span.
        EXPORTER.reset();
        long root = (long) call("startRootSpan", fromString("root"), tags("kind", "test"));
        long child = (long) call("startSpan", fromString("child"), null, root);
        // -1 as the parent makes the current span on the strand, here child, the parent, as the
        // parentSpanId checks below show.
        long grandchild = (long) call("startSpan", fromString("grandchild"), null, -1L);
        // -1 as the span id tags the innermost unfinished span: grandchild now, and child once
        // grandchild is finished.
        assertNull(call("addTagToSpan", fromString("step"), fromString("1"), -1L));
        // Read while grandchild is open, so it holds grandchild's traceId and spanId.
        BMap<?, ?> context = (BMap<?, ?>) call("getSpanContext");
        assertNull(call("finishSpan", grandchild));
        assertNull(call("addTagToSpan", fromString("step"), fromString("2"), -1L));
        assertNull(call("finishSpan", child));
        assertNull(call("finishSpan", root));
        // With every span finished, -1 gives lone no parent, so its parent context is invalid.
        long lone = (long) call("startSpan", fromString("lone"), null, -1L);
        assertNull(call("finishSpan", lone));

        List<SpanData> spans = EXPORTER.getFinishedSpanItems();
        // Spans are exported as they finish, so the list follows the finish order grandchild,
        // child, root, lone.
        SpanData grandchildData = spans.get(0), childData = spans.get(1), rootData = spans.get(2);
        assertFalse(rootData.getParentSpanContext().isValid());
        assertFalse(spans.get(3).getParentSpanContext().isValid());
        assertEquals(rootData.getSpanId(), childData.getParentSpanId());
        assertEquals(childData.getSpanId(), grandchildData.getParentSpanId());
        assertEquals(rootData.getTraceId(), grandchildData.getTraceId());
        assertEquals("test", rootData.getAttributes().get(AttributeKey.stringKey("kind")));
        assertEquals("1", grandchildData.getAttributes().get(AttributeKey.stringKey("step")));
        assertEquals("2", childData.getAttributes().get(AttributeKey.stringKey("step")));
        assertEquals(Map.of(fromString("traceId"), fromString(grandchildData.getTraceId()), fromString("spanId"),
                fromString(grandchildData.getSpanId())), context);
        assertEquals(Map.of(), call("getSpanContext"));
    }

    @Test
    void metricTagsGoToTheCurrentObserverContext() {
        long span = (long) call("startRootSpan", fromString("request"), null);
        assertNull(call("addTagToMetrics", fromString("method"), fromString("GET")));
        // The tag lands in the observer context on top of the strand, the one present while the
        // root span is open.
        assertEquals(Map.of("method", "GET"), STRAND.observerContexts.peek().metricTags());
        call("finishSpan", span);
    }

    @Test
    void unknownAndFinishedSpansAreErrors() {
        long span = (long) call("startRootSpan", fromString("once"), null);
        call("finishSpan", span);
        // Ending a span twice, using a finished span as a parent, an id never issued, and -1 with
        // no open span each return an error value naming the id.
        assertEquals("No unfinished span with id " + span,
                ((ErrorValue) call("finishSpan", span)).getMessage());
        assertEquals("No unfinished span with id " + span,
                ((ErrorValue) call("startSpan", fromString("late"), null, span)).getMessage());
        assertEquals("No unfinished span with id 99",
                ((ErrorValue) call("addTagToSpan", fromString("k"), fromString("v"), 99L)).getMessage());
        assertEquals("No unfinished span with id -1",
                ((ErrorValue) call("addTagToSpan", fromString("k"), fromString("v"), -1L)).getMessage());
        // With no span open there is no observer context to hold the metric tag.
        assertEquals("No observer context to add the metric tag k to",
                ((ErrorValue) call("addTagToMetrics", fromString("k"), fromString("v"))).getMessage());
    }
}
