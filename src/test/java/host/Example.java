/*
 * Drives the observe module the way the runtime would, with every call on one shared strand: start
 * configures and runs the module, call dispatches its functions by name, and create runs an
 * object's init. main prints each query. Only when the matching query says so does it nest a
 * payment span under a checkout span, or register, update and look up a counter and a gauge,
 * before the last entry-point call. Defaultable arguments are filled by calling the module's
 * default functions by name with the arguments before them.
 */
package host;

import ballerina.observe._1.$_init;
import ballerina.observe._1.$configurationMapper;
import ballerina.observe._1.$value$Counter;
import ballerina.observe._1.$value$Gauge;
import ballerina.observe._1.creators.$_function_calls;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

import io.opentelemetry.exporter.logging.LoggingSpanExporter;
import io.opentelemetry.sdk.OpenTelemetrySdk;
import io.opentelemetry.sdk.trace.SdkTracerProvider;
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor;
import io.opentelemetry.sdk.trace.export.SpanExporter;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;

/**
 * The example host: does what the Ballerina runtime does with the module. It configures the module with the
 * -C options it is given, inits and starts it, calls its functions by name and stops it. The tests use it too.
 */
public class Example {
    /**
     * Every call runs on this single strand, so spans started through call nest on it, and the
     * tests read its observerContexts.
     */
    static final Strand STRAND = new Strand();

    public static void main(String[] args) {
        installTracing(LoggingSpanExporter.create());
        start(args);
        for (String query : List.of("isObservabilityEnabled", "isMetricsEnabled", "isTracingEnabled",
                "isMetricsLogsEnabled", "getMetricsProvider", "getMetricsReporter", "getTracingProvider")) {
            System.out.println(query + ": " + call(query));
        }
        if ((boolean) call("isTracingEnabled")) {
            Object root = call("startRootSpan", fromString("checkout"), tags("customer", "anna"));
            // The tags argument is the default that $startSpan_tags computes from the span name,
            // and passing root makes payment a child of checkout.
            Object child = call("startSpan", fromString("payment"), call("$startSpan_tags", fromString("payment")),
                    root);
            // The span id is left to the module's default, computed by $addTagToSpan_spanId from
            // the tag name and value.
            call("addTagToSpan", fromString("amount"), fromString("42"),
                    call("$addTagToSpan_spanId", fromString("amount"), fromString("42")));
            System.out.println("span context: " + call("getSpanContext"));
            call("finishSpan", child);
            call("finishSpan", root);
        }
        if ((boolean) call("isMetricsEnabled")) {
            BObject counter = create(new $value$Counter(), fromString("requests"), fromString("Requests served"),
                    tags("method", "GET"));
            BString gaugeName = fromString("queue_size");
            // The description and then the statistic config are the Gauge init defaults, each
            // default function given the arguments that precede it.
            Object gaugeDesc = call("$Gauge_$init$_desc", gaugeName);
            BObject gauge = create(new $value$Gauge(), gaugeName, gaugeDesc, tags("queue", "orders"),
                    call("$Gauge_$init$_statisticConfig", gaugeName, gaugeDesc, tags("queue", "orders")));
            counter.call(STRAND, "register");
            gauge.call(STRAND, "register");
            // The default increment amount is 1 (MetricsTest gets 5 from it plus 4), so with the 2
            // below the counter reaches 3.
            counter.call(STRAND, "increment", call("$Counter_Counter_increment_amount"));
            counter.call(STRAND, "increment", 2L);
            for (double size : new double[]{3, 8, 5, 1}) {
                gauge.call(STRAND, "setValue", size);
            }
            for (Object metric : (List<?>) call("getAllMetrics")) {
                System.out.println("metric: " + metric);
            }
            // A freshly built tags map with the same content finds the counter, so lookup matches
            // tags by content, not by identity.
            BObject found = (BObject) call("lookupMetric", fromString("requests"), tags("method", "GET"));
            System.out.println("lookupMetric(requests, {method: GET}): " + found.get(fromString("name")) + " = "
                    + found.call(STRAND, "getValue"));
        }
        $_init.$gen$_0046_0060stop_0062(STRAND);
    }

    /** Installs OpenTelemetry's SDK, its spans going to the exporter, as the host does before the module starts. */
    static void installTracing(SpanExporter exporter) {
        OpenTelemetrySdk.builder().setTracerProvider(SdkTracerProvider.builder()
                .addSpanProcessor(SimpleSpanProcessor.create(exporter)).build()).buildAndRegisterGlobal();
    }

    /** Configures the module with the -C options in args, then inits and starts it. */
    static void start(String... args) {
        Map<Module, VariableKey[]> configMap = new HashMap<>();
        // No config file paths are passed, so the -C options in args are the only configuration,
        // and the same map and args then go to initConfigurableVariables.
        $configurationMapper.$configureInit(configMap, args, new Path[0], "ballerina/observe", new BalRuntime());
        LaunchUtils.initConfigurableVariables(configMap, args);
        // Configuration comes first so the options are in place when $moduleInit runs, and
        // $moduleStart follows it.
        $_init.$moduleInit(STRAND);
        $_init.$moduleStart(STRAND);
    }

    /**
     * Results come back as Ballerina values such as BString, long or BMap, and an unknown function
     * name throws ErrorValue.
     */
    static Object call(String functionName, Object... args) {
        return $_function_calls.call(STRAND, functionName, args);
    }

    /** new Counter(...) or new Gauge(...): the object, its init called with the arguments. */
    static BObject create(BObject object, Object... args) {
        object.call(STRAND, "init", args);
        return object;
    }

    static BMap<BString, Object> tags(String... keysAndValues) {
        BMap<BString, Object> tags = new MapValueImpl<>();
        // Arguments are read as key, value pairs: tags("method", "GET") gives {method: GET}. No
        // arguments give an empty map, and an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            tags.put(fromString(keysAndValues[i]), fromString(keysAndValues[i + 1]));
        }
        return tags;
    }
}
