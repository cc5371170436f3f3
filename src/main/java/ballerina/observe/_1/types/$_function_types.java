/*
 * Finds the declared function type for a function of this module, given the name the function is
 * called by. The public lookup delegates to a private switch, which returns a static FunctionType
 * field held in $_function_type_constants. It keeps no state of its own and builds nothing on each
 * call, so every lookup hands back the field's current reference and never a copy. It recognises
 * the same set of names as $_function_calls.call, so a name that call() can dispatch can also be
 * resolved here to the type describing its parameters and result. An unknown name raises a
 * Ballerina error rather than returning null.
 */
package ballerina.observe._1.types;

import ballerina.observe._1.constants.$_function_type_constants;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * This class contains generated dispatching functions.
 */
public class $_function_types {
    /**
     * Returns the function type from the given function name.
     *
     * @param functionName function name
     * @return return the function type
     */
    public static FunctionType getFunctionType(String functionName) {
        // The public entry does nothing but delegate, so every lookup happens in getFunctionType0.
        // Callers never receive null: they get either a constant or a thrown error.
        return getFunctionType0(functionName);
    }

    /**
     * This method reads only static fields and has no side effects, so it can be called any number
     * of times and in any order.
     */
    private static FunctionType getFunctionType0(String functionName) {
        // The name must match a label exactly and case-sensitively. Passing null throws
        // NullPointerException before any label is compared.
        switch (functionName) {
            case "startSpan":
                // The FunctionType comes from a static field and is not built here. Every caller
                // asking for the same name gets the same reference, so a change made through it
                // would be seen by all of them.
                return $_function_type_constants.startSpan$functionType;
            case "$Counter_Counter_init_desc":
                return $_function_type_constants.$Counter_Counter_init_desc$functionType;
            case "$Counter_Counter_init_tags":
                return $_function_type_constants.$Counter_Counter_init_tags$functionType;
            case "externCounterUnRegister":
                return $_function_type_constants.externCounterUnRegister$functionType;
            case "externCounterRegister":
                return $_function_type_constants.externCounterRegister$functionType;
            case "externGaugeRegister":
                return $_function_type_constants.externGaugeRegister$functionType;
            case "$startSpan_parentSpanId":
                return $_function_type_constants.$startSpan_parentSpanId$functionType;
            case "getMetricsProvider":
                return $_function_type_constants.getMetricsProvider$functionType;
            case "$addTagToSpan_spanId":
                return $_function_type_constants.$addTagToSpan_spanId$functionType;
            case "externGaugeIncrement":
                return $_function_type_constants.externGaugeIncrement$functionType;
            case "$moduleInit":
                return $_function_type_constants.$moduleInit$functionType;
            case "$Gauge_Gauge_init_desc":
                return $_function_type_constants.$Gauge_Gauge_init_desc$functionType;
            case "$Gauge_Gauge_init_tags":
                return $_function_type_constants.$Gauge_Gauge_init_tags$functionType;
            case "externCounterReset":
                return $_function_type_constants.externCounterReset$functionType;
            case "$moduleStart":
                return $_function_type_constants.$moduleStart$functionType;
            case "getMetricsReporter":
                return $_function_type_constants.getMetricsReporter$functionType;
            case "lookupMetric":
                return $_function_type_constants.lookupMetric$functionType;
            case "externCounterInit":
                return $_function_type_constants.externCounterInit$functionType;
            case "$gen$&0046&0060stop&0062":
                // The match is on the label as written, which differs from the field it selects.
                // Renaming the field does not change which string callers must pass.
                return $_function_type_constants.$gen$_0046_0060stop_0062$functionType;
            case "$startRootSpan_tags":
                return $_function_type_constants.$startRootSpan_tags$functionType;
            case "isMetricsEnabled":
                return $_function_type_constants.isMetricsEnabled$functionType;
            case "addTagToMetrics":
                return $_function_type_constants.addTagToMetrics$functionType;
            case "startRootSpan":
                return $_function_type_constants.startRootSpan$functionType;
            case "$Counter_$init$_desc":
                return $_function_type_constants.$Counter_$init$_desc$functionType;
            case "$Counter_$init$_tags":
                return $_function_type_constants.$Counter_$init$_tags$functionType;
            case "init":
                return $_function_type_constants.init$functionType;
            case "getTracingProvider":
                return $_function_type_constants.getTracingProvider$functionType;
            case "getSpanContext":
                return $_function_type_constants.getSpanContext$functionType;
            case "externGaugeGetSnapshot":
                return $_function_type_constants.externGaugeGetSnapshot$functionType;
            case "$Gauge_Gauge_increment_amount":
                return $_function_type_constants.$Gauge_Gauge_increment_amount$functionType;
            case "$Gauge_$init$_desc":
                return $_function_type_constants.$Gauge_$init$_desc$functionType;
            case "$Gauge_$init$_tags":
                return $_function_type_constants.$Gauge_$init$_tags$functionType;
            case "$moduleExecute":
                return $_function_type_constants.$moduleExecute$functionType;
            case "externGaugeInit":
                return $_function_type_constants.externGaugeInit$functionType;
            case "$gen$ballerina&0047observe&00581&00465&00461&0046&0060init&00620":
                // This longest label must match character for character, like every other label.
                // It must also stay the same as the matching case in $_function_calls.
                return $_function_type_constants.$gen$ballerina_0047observe_00581_00465_00461_0046_0060init_00620$functionType;
            case "externGaugeSetValue":
                return $_function_type_constants.externGaugeSetValue$functionType;
            case "externCounterIncrement":
                return $_function_type_constants.externCounterIncrement$functionType;
            case "externGaugeUnRegister":
                return $_function_type_constants.externGaugeUnRegister$functionType;
            case "$gen$&0046&0060start&0062":
                return $_function_type_constants.$gen$_0046_0060start_0062$functionType;
            case "externGaugeDecrement":
                return $_function_type_constants.externGaugeDecrement$functionType;
            case "$lookupMetric_tags":
                return $_function_type_constants.$lookupMetric_tags$functionType;
            case "$Counter_Counter_increment_amount":
                return $_function_type_constants.$Counter_Counter_increment_amount$functionType;
            case "externCounterGetValue":
                return $_function_type_constants.externCounterGetValue$functionType;
            case "externGaugeGetValue":
                return $_function_type_constants.externGaugeGetValue$functionType;
            case "finishSpan":
                // Each field name is the function name with "$functionType" added. The labels that
                // differ from their field names break that pattern, so follow the labels, not the
                // fields.
                return $_function_type_constants.finishSpan$functionType;
            case "externInitializeModule":
                return $_function_type_constants.externInitializeModule$functionType;
            case "$Gauge_Gauge_init_statisticConfig":
                return $_function_type_constants.$Gauge_Gauge_init_statisticConfig$functionType;
            case "isMetricsLogsEnabled":
                return $_function_type_constants.isMetricsLogsEnabled$functionType;
            case "addTagToSpan":
                return $_function_type_constants.addTagToSpan$functionType;
            case "isObservabilityEnabled":
                return $_function_type_constants.isObservabilityEnabled$functionType;
            case "$startSpan_tags":
                return $_function_type_constants.$startSpan_tags$functionType;
            case "isTracingEnabled":
                return $_function_type_constants.isTracingEnabled$functionType;
            case "$gen$&0046&0060init&0062":
                return $_function_type_constants.$gen$_0046_0060init_0062$functionType;
            case "getAllMetrics":
                return $_function_type_constants.getAllMetrics$functionType;
            case "$Gauge_$init$_statisticConfig":
                return $_function_type_constants.$Gauge_$init$_statisticConfig$functionType;
            case "$Gauge_Gauge_decrement_amount":
                return $_function_type_constants.$Gauge_Gauge_decrement_amount$functionType;
             default:
                 // An unrecognised name reaches this line and becomes an ErrorValue whose message
                 // includes the name. Its wording is "No such function type", which tells it apart
                 // from the error thrown by $_function_calls.call.
                 throw new ErrorValue(StringUtils.fromString("No such function type: " + functionName));
        }
    }
}
