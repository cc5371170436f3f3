/*
 * Implements the module's native functions over shared stores. SPANS maps numeric span ids to open
 * OpenTelemetry spans and the strands that started them. REGISTRY maps a metric's name and tags to
 * its registered Counter or Gauge. Each metric object also carries its own count or GaugeData as
 * native data. Starting a span pushes an ObserverContext onto the strand; addTagToMetrics and the
 * -1 "current span" lookups read it, and finishSpan removes it. Span calls check the tracer and
 * metric updates check metricsEnabled, both set by commons; the trailing functions supply
 * parameter defaults.
 */
package ballerina.observe._1;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.observability.ObserverContext;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.SpanBuilder;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Context;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.DoubleUnaryOperator;
import java.util.stream.DoubleStream;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;

// The module's Java functions: spans through OpenTelemetry, the metric tags of the observer context, the
// Counter and Gauge values and the module's metric registry, and the default values of their parameters.
public class natives {
    private natives() {}

    /**
     * These are the field keys of Counter and Gauge objects: initMetricFields and the Gauge init
     * write them, and the functions below read them.
     */
    static final BString NAME = fromString("name");
    static final BString DESCRIPTION = fromString("description");
    static final BString METRIC_TAGS = fromString("metricTags");
    static final BString STATISTIC_CONFIGS = fromString("statisticConfigs");
    private static final BString TIME_WINDOW = fromString("timeWindow");
    private static final String VALUE = "value";

    // Switched on by commons.externInitializeModule; off, nothing is recorded.
    static Tracer tracer;
    /**
     * While this is off, counter and gauge updates, registration and snapshots do nothing, but
     * reads of a current value still work.
     */
    static boolean metricsEnabled;

    /**
     * The starting strand is kept so that finishSpan can remove the context from that strand, even
     * when it is called from another one.
     */
    private record OpenSpan(Span span, Strand strand) {}

    private static final Map<Long, OpenSpan> SPANS = new ConcurrentHashMap<>();
    /**
     * Span ids start at 0 and only grow, which leaves -1 free to mean "the current span".
     */
    private static final AtomicLong NEXT_SPAN_ID = new AtomicLong();
    // The registered metrics by name and tags.
    private static final Map<List<Object>, BObject> REGISTRY = new ConcurrentHashMap<>();

    private static final class GaugeData {
        /**
         * It is written under the GaugeData lock; volatile lets externGaugeGetValue read it
         * without taking the lock.
         */
        volatile double value;
        // the longest time window of the gauge's statistic configs: how long a sample is kept
        final long longestWindow;
        // [time in ms, value] of each value the gauge took, oldest first
        final Deque<double[]> samples = new ArrayDeque<>();

        GaugeData(long longestWindow) {
            this.longestWindow = longestWindow;
        }
    }

    public static long startRootSpan(Strand $strand, BString spanName, Object tags) {
        // With tracing off, no span is created and -1 is returned.
        return tracer == null ? -1 : start($strand, spanName, tags, null);
    }

    public static Object startSpan(Strand $strand, BString spanName, Object tags, long parentSpanId) {
        if (tracer == null) {
            return -1L;
        }
        OpenSpan parent = openSpan($strand, parentSpanId);
        // A -1 parent with no current span starts a root span, and a -1 parent with a current span
        // uses that span; any other id that is not open is an error.
        if (parent == null && parentSpanId != -1) {
            return error("No unfinished span with id " + parentSpanId);
        }
        return start($strand, spanName, tags, parent);
    }

    // Starts a span, a root one without a parent, and makes it the strand's current span.
    private static long start(Strand strand, BString spanName, Object tags, OpenSpan parent) {
        SpanBuilder builder = tracer.spanBuilder(spanName.getValue());
        if (parent == null) {
            builder.setNoParent();
        } else {
            // The parent comes from a fresh root context that holds only the parent span, not from
            // the thread's current context.
            builder.setParent(Context.root().with(parent.span()));
        }
        // Null tags add no attributes; otherwise each tag becomes a string attribute on the span.
        if (tags != null) {
            ((BMap<BString, BString>) tags).forEach((key, value) -> builder.setAttribute(key.getValue(),
                    value.getValue()));
        }
        long spanId = NEXT_SPAN_ID.getAndIncrement();
        SPANS.put(spanId, new OpenSpan(builder.startSpan(), strand));
        // The new context goes on top of the strand's stack, making this span the target of -1
        // lookups and addTagToMetrics until it finishes.
        strand.observerContexts.push(new ObserverContext(spanId, new ConcurrentHashMap<>()));
        return spanId;
    }

    // The unfinished span with that id, with -1 the strand's current span; null when there is none.
    private static OpenSpan openSpan(Strand strand, long spanId) {
        ObserverContext current = strand.observerContexts.peek();
        // Example: with spans 3 and then 5 started on this strand, id -1 resolves to 5, while id 3
        // resolves to 3 whatever the stack holds. With an empty stack, -1 itself is looked up and
        // finds nothing.
        return SPANS.get(spanId != -1 || current == null ? spanId : current.spanId());
    }

    public static Object addTagToSpan(Strand $strand, BString tagKey, BString tagValue, long spanId) {
        OpenSpan span = openSpan($strand, spanId);
        if (span == null) {
            return error("No unfinished span with id " + spanId);
        }
        span.span().setAttribute(tagKey.getValue(), tagValue.getValue());
        return null;
    }

    public static Object finishSpan(Strand $strand, long spanId) {
        // Removing the entry first means a second finish of the same id reports an error instead
        // of ending the span twice.
        OpenSpan span = SPANS.remove(spanId);
        if (span == null) {
            return error("No unfinished span with id " + spanId);
        }
        // The context is removed by id rather than popped, so spans can finish out of start order.
        span.strand().observerContexts.removeIf(context -> context.spanId() == spanId);
        span.span().end();
        return null;
    }

    public static BMap<BString, Object> getSpanContext(Strand $strand) {
        OpenSpan span = openSpan($strand, -1);
        // Without a current span this returns an empty map; otherwise it returns the OpenTelemetry
        // trace and span ids as strings.
        return span == null ? new MapValueImpl<>() : record("traceId",
                fromString(span.span().getSpanContext().getTraceId()), "spanId",
                fromString(span.span().getSpanContext().getSpanId()));
    }

    public static Object addTagToMetrics(Strand $strand, BString tagKey, BString tagValue) {
        // Tags go only into the top context of the strand's stack.
        ObserverContext context = $strand.observerContexts.peek();
        if (context == null) {
            return error("No observer context to add the metric tag " + tagKey + " to");
        }
        context.metricTags().put(tagKey.getValue(), tagValue.getValue());
        return null;
    }

    public static void externCounterInit(Strand $strand, BObject counter) {
        // Each counter gets a fresh count of 0. Every other counter function casts this native
        // data, so init must run first.
        counter.addNativeData(VALUE, new AtomicLong());
    }

    public static Object externCounterRegister(Strand $strand, BObject counter) {
        return register(counter);
    }

    public static void externCounterUnRegister(Strand $strand, BObject counter) {
        // The two-argument remove drops the entry only when the registered value equals this
        // counter, so another metric with the same name and tags stays registered.
        REGISTRY.remove(metricKey(counter), counter);
    }

    public static void externCounterIncrement(Strand $strand, BObject counter, long amount) {
        // Increments made while metrics are off are dropped, not buffered.
        if (metricsEnabled) {
            ((AtomicLong) counter.getNativeData(VALUE)).addAndGet(amount);
        }
    }

    public static void externCounterReset(Strand $strand, BObject counter) {
        if (metricsEnabled) {
            ((AtomicLong) counter.getNativeData(VALUE)).set(0);
        }
    }

    public static long externCounterGetValue(Strand $strand, BObject counter) {
        return ((AtomicLong) counter.getNativeData(VALUE)).get();
    }

    public static void externGaugeInit(Strand $strand, BObject gauge) {
        // The longest timeWindow among the configs sets how long samples are kept, and it is 0
        // when there are no configs. Example: windows 60000 and 600000 give 600000.
        gauge.addNativeData(VALUE, new GaugeData(((BArray) gauge.get(STATISTIC_CONFIGS)).stream()
                .mapToLong(config -> (Long) ((BMap<?, ?>) config).get(TIME_WINDOW)).max().orElse(0)));
    }

    public static Object externGaugeRegister(Strand $strand, BObject gauge) {
        return register(gauge);
    }

    public static void externGaugeUnRegister(Strand $strand, BObject gauge) {
        REGISTRY.remove(metricKey(gauge), gauge);
    }

    public static void externGaugeIncrement(Strand $strand, BObject gauge, double amount) {
        change(gauge, value -> value + amount);
    }

    public static void externGaugeDecrement(Strand $strand, BObject gauge, double amount) {
        change(gauge, value -> value - amount);
    }

    public static void externGaugeSetValue(Strand $strand, BObject gauge, double amount) {
        change(gauge, value -> amount);
    }

    public static double externGaugeGetValue(Strand $strand, BObject gauge) {
        // This is read without the lock and returns the last value written by change.
        return ((GaugeData) gauge.getNativeData(VALUE)).value;
    }

    // The gauge takes a value: a sample, kept for the longest time window of its configs.
    private static void change(BObject gauge, DoubleUnaryOperator change) {
        if (!metricsEnabled) {
            return;
        }
        GaugeData data = (GaugeData) gauge.getNativeData(VALUE);
        long now = System.currentTimeMillis();
        synchronized (data) {
            // The value is applied and its sample recorded under one lock, so concurrent changes
            // do not lose updates.
            data.value = change.applyAsDouble(data.value);
            data.samples.add(new double[]{now, data.value});
            // This drops samples that are at least longestWindow ms old. Example: with
            // longestWindow 600000 and now 1000000, a sample at 400000 goes and one at 400001
            // stays. With a window of 0, even the new sample goes.
            while (!data.samples.isEmpty() && data.samples.getFirst()[0] <= now - data.longestWindow) {
                data.samples.removeFirst();
            }
        }
    }

    // A Snapshot for each statistic config, of the samples of its last timeWindow ms, which drop out
    // timeWindow / buckets ms at a time.
    public static Object externGaugeGetSnapshot(Strand $strand, BObject gauge) {
        BArray configs = (BArray) gauge.get(STATISTIC_CONFIGS);
        // Metrics off, or a gauge with an empty config array, gives null rather than an empty
        // array.
        if (!metricsEnabled || configs.isEmpty()) {
            return null;
        }
        GaugeData data = (GaugeData) gauge.getNativeData(VALUE);
        long now = System.currentTimeMillis();
        BArray snapshots = new ArrayValueImpl();
        for (Object statisticConfig : configs) {
            BMap<BString, Object> config = (BMap<BString, Object>) statisticConfig;
            long timeWindow = (Long) config.get(TIME_WINDOW);
            long buckets = (Long) config.get(fromString("buckets"));
            // Integer division: buckets of 0 throws here, and a timeWindow smaller than buckets
            // gives a width of 0, so filtering any sample throws.
            long bucketWidth = timeWindow / buckets;
            double[] values;
            synchronized (data) {
                // This keeps the samples whose bucket index falls in the last buckets indexes, the
                // current one included. Example: window 600000, 5 buckets, width 120000 and now
                // 1000000 give a current index of 8, so indexes above 3 stay, which means times
                // from 480000 on. The reach back therefore varies between 480000 and 600000 ms.
                // The values are sorted for the percentile lookups.
                values = data.samples.stream().filter(sample -> (long) sample[0] / bucketWidth > now / bucketWidth
                        - buckets).mapToDouble(sample -> sample[1]).sorted().toArray();
            }
            // An empty sample set reports 0 for the mean, max, min, standard deviation and every
            // percentile.
            double mean = DoubleStream.of(values).average().orElse(0);
            BArray percentileValues = new ArrayValueImpl();
            for (Object percentile : (BArray) config.get(fromString("percentiles"))) {
                // nearest rank
                int rank = Math.max((int) Math.ceil((Double) percentile * values.length), 1);
                percentileValues.add(record("percentile", percentile, "value",
                        values.length == 0 ? 0.0 : values[rank - 1]));
            }
            // stdDev is the population form: it divides by the sample count, not by the count
            // minus one.
            snapshots.add(record("timeWindow", timeWindow, "mean", mean,
                    "max", DoubleStream.of(values).max().orElse(0), "min", DoubleStream.of(values).min().orElse(0),
                    "stdDev", Math.sqrt(DoubleStream.of(values).map(value -> (value - mean) * (value - mean))
                            .average().orElse(0)), "percentileValues", percentileValues));
        }
        return snapshots;
    }

    private static List<Object> metricKey(BObject metric) {
        return List.of(metric.get(NAME), metric.get(METRIC_TAGS));
    }

    private static Object register(BObject metric) {
        if (!metricsEnabled) {
            return null;
        }
        // putIfAbsent does the check and the insert in one atomic step, so concurrent
        // registrations under one key leave a single entry.
        BObject registered = REGISTRY.putIfAbsent(metricKey(metric), metric);
        // Registering the same object twice returns null; a different object with the same name
        // and tags gets an error.
        return registered == null || registered == metric ? null : error("A metric with name '"
                + metric.get(NAME) + "' and tags " + metric.get(METRIC_TAGS) + " is already registered");
    }

    public static Object lookupMetric(Strand $strand, BString name, Object tags) {
        // Null tags are looked up as an empty map, and a missing key yields null.
        return REGISTRY.get(List.of(name, tags == null ? Map.of() : tags));
    }

    public static BArray getAllMetrics(Strand $strand) {
        BArray metrics = new ArrayValueImpl();
        for (BObject metric : REGISTRY.values()) {
            // The type is decided by class: anything that is not a Counter is reported as a gauge,
            // with its snapshot as the summary.
            boolean counter = metric instanceof $value$Counter;
            metrics.add(record("name", metric.get(NAME), "desc", metric.get(DESCRIPTION),
                    "tags", metric.get(METRIC_TAGS), "metricType", fromString(counter ? "counter" : "gauge"),
                    "value", counter ? (Object) externCounterGetValue($strand, metric)
                            : externGaugeGetValue($strand, metric),
                    "summary", counter ? null : externGaugeGetSnapshot($strand, metric)));
        }
        return metrics;
    }

    // The fields that the init of a Counter and of a Gauge sets: desc () is "", tags () are {}.
    static void initMetricFields(AbstractObjectValue metric, Object[] args) {
        metric.set(NAME, args[0]);
        // args holds the name, desc and tags in that order. A null desc becomes an empty string
        // and null tags become a fresh empty map.
        metric.set(DESCRIPTION, args[1] == null ? fromString("") : args[1]);
        metric.set(METRIC_TAGS, args[2] == null ? new MapValueImpl<>() : args[2]);
    }

    // A record value of the given field names and values.
    static BMap<BString, Object> record(Object... fields) {
        BMap<BString, Object> record = new MapValueImpl<>();
        // fields alternates names and values, so the names must be Strings and the length even; an
        // odd length throws on fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            record.put(fromString((String) fields[i]), fields[i + 1]);
        }
        return record;
    }

    private static ErrorValue error(String message) {
        return new ErrorValue(fromString(message));
    }

    /**
     * Default values for omitted arguments: null tags, -1 meaning the current span, an empty
     * description, and a step of 1 for increment and decrement.
     */
    public static Object $startRootSpan_tags(Strand $strand, BString spanName) {
        return null;
    }

    public static Object $startSpan_tags(Strand $strand, BString spanName) {
        return null;
    }

    public static long $startSpan_parentSpanId(Strand $strand, BString spanName, Object tags) {
        return -1;
    }

    public static long $addTagToSpan_spanId(Strand $strand, BString tagKey, BString tagValue) {
        return -1;
    }

    public static Object $lookupMetric_tags(Strand $strand, BString name) {
        return null;
    }

    public static BString $Counter_$init$_desc(Strand $strand, BString name) {
        return fromString("");
    }

    public static Object $Counter_$init$_tags(Strand $strand, BString name, Object desc) {
        return null;
    }

    public static BString $Counter_Counter_init_desc(Strand $strand, BString name) {
        return fromString("");
    }

    public static Object $Counter_Counter_init_tags(Strand $strand, BString name, Object desc) {
        return null;
    }

    public static long $Counter_Counter_increment_amount(Strand $strand) {
        return 1;
    }

    public static BString $Gauge_$init$_desc(Strand $strand, BString name) {
        return fromString("");
    }

    public static Object $Gauge_$init$_tags(Strand $strand, BString name, Object desc) {
        return null;
    }

    // () stands for the default statistic config.
    public static Object $Gauge_$init$_statisticConfig(Strand $strand, BString name, Object desc, Object tags) {
        return null;
    }

    public static BString $Gauge_Gauge_init_desc(Strand $strand, BString name) {
        return fromString("");
    }

    public static Object $Gauge_Gauge_init_tags(Strand $strand, BString name, Object desc) {
        return null;
    }

    public static Object $Gauge_Gauge_init_statisticConfig(Strand $strand, BString name, Object desc, Object tags) {
        return null;
    }

    public static double $Gauge_Gauge_increment_amount(Strand $strand) {
        return 1.0;
    }

    public static double $Gauge_Gauge_decrement_amount(Strand $strand) {
        return 1.0;
    }
}
