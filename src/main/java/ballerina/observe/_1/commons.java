/*
 * Holds the module's configurable variables and derives the observability switches from them. The
 * general enabled flag turns on both metrics and tracing, while each specific flag turns on only
 * one. The reporter and tracing provider names fall back to the shared provider when their own
 * value is empty. init runs after observe$1 has loaded the variables and passes the result to
 * natives through externInitializeModule.
 */
package ballerina.observe._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

import io.opentelemetry.api.GlobalOpenTelemetry;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;

// commons.bal: the configurable variables (lines 20-26) and the functions that read them.
public class commons {
    private commons() {}

    /**
     * observe$1 fills these during module init; before then they hold Java defaults (false and
     * null).
     */
    public static boolean enabled;
    public static BString provider;
    public static boolean metricsEnabled;
    public static BString metricsReporter;
    public static boolean tracingEnabled;
    public static BString tracingProvider;
    public static boolean metricsLogsEnabled;

    public static Object init(Strand $strand) {
        // When both are off, natives keeps its defaults: a null tracer and metrics off.
        if (isMetricsEnabled($strand) || isTracingEnabled($strand)) {
            externInitializeModule($strand);
        }
        return null;
    }

    public static boolean isObservabilityEnabled(Strand $strand) {
        return isMetricsEnabled($strand) || isTracingEnabled($strand);
    }

    public static boolean isMetricsEnabled(Strand $strand) {
        return enabled || metricsEnabled;
    }

    public static boolean isMetricsLogsEnabled(Strand $strand) {
        return metricsLogsEnabled;
    }

    // The module's own registry: no configurable variable names another one.
    public static BString getMetricsProvider(Strand $strand) {
        return fromString("default");
    }

    public static BString getMetricsReporter(Strand $strand) {
        // Example: metricsReporter "" and provider "x" give "x". With both empty, the result is
        // the empty provider.
        return metricsReporter.getValue().isEmpty() ? provider : metricsReporter;
    }

    public static boolean isTracingEnabled(Strand $strand) {
        return enabled || tracingEnabled;
    }

    public static BString getTracingProvider(Strand $strand) {
        return tracingProvider.getValue().isEmpty() ? provider : tracingProvider;
    }

    // Switches on the module's metric registry and its tracer, as configured.
    public static void externInitializeModule(Strand $strand) {
        natives.metricsEnabled = isMetricsEnabled($strand);
        // The tracer stays null when tracing is off; natives tests for null to skip all span work.
        natives.tracer = isTracingEnabled($strand) ? GlobalOpenTelemetry.getTracer("ballerina/observe") : null;
    }
}
