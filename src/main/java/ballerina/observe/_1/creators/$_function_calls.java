/*
 * Runs a function of this module when it is known only by its name, for callers that pick the
 * function at run time. The name string selects one case, and that case calls a static method on
 * natives, commons, $_init or observe$1. Arguments arrive untyped in $args, in the order the
 * target declares its parameters, and each case unpacks them by position. A target with no return
 * value yields null, so every call gives back an Object. A name with no case raises a Ballerina
 * error instead of returning. The set of names matches the one in $_function_types, which resolves
 * the type for each name.
 */
package ballerina.observe._1.creators;

import ballerina.observe._1.$_init;
import ballerina.observe._1.commons;
import ballerina.observe._1.natives;
import ballerina.observe._1.observe$1;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * This class contains generated dispatching functions.
 */
public class $_function_calls {
    /**
     * Calls the function dynamically with the given local function name and arguments.
     *
     * @param $strand         execution strand
     * @param functionName    function name
     * @param $args           function arguments
     * @return return value from the function call
     */
    public static Object call(Strand $strand, String functionName, Object[] $args) {
        // A Java string switch matches the whole name exactly and is case-sensitive, so
        // "StartSpan" falls to the default. A null functionName throws NullPointerException before
        // any case is tried. Cases are independent, so their order does not matter.
        switch (functionName) {
            case "startSpan":
                // Arguments are unpacked by position: $args[0] must already be a BString or the
                // cast throws ClassCastException, $args[1] is passed on as a plain Object, and
                // $args[2] goes through TypeChecker.anyToInt to become an integer. If $args holds
                // fewer than three entries, indexing throws ArrayIndexOutOfBoundsException.
                // Entries past the ones a case reads are ignored.
                return natives.startSpan($strand, ((BString) $args[0]),  $args[1],  TypeChecker.anyToInt($args[2]));
            case "$Counter_Counter_init_desc":
                return natives.$Counter_Counter_init_desc($strand, ((BString) $args[0]));
            case "$Counter_Counter_init_tags":
                return natives.$Counter_Counter_init_tags($strand, ((BString) $args[0]),  $args[1]);
            case "externCounterUnRegister":
                // The target has no result, so the case returns null explicitly. Without that
                // return, control would fall through into the next case and run
                // externCounterRegister as well.
                natives.externCounterUnRegister($strand, ((BObject) $args[0]));
                return null;
            case "externCounterRegister":
                return natives.externCounterRegister($strand, ((BObject) $args[0]));
            case "externGaugeRegister":
                return natives.externGaugeRegister($strand, ((BObject) $args[0]));
            case "$startSpan_parentSpanId":
                return natives.$startSpan_parentSpanId($strand, ((BString) $args[0]),  $args[1]);
            case "getMetricsProvider":
                // This case reads nothing from $args, so even an empty array works here.
                return commons.getMetricsProvider($strand);
            case "$addTagToSpan_spanId":
                return natives.$addTagToSpan_spanId($strand, ((BString) $args[0]), ((BString) $args[1]));
            case "externGaugeIncrement":
                // The amount is converted with TypeChecker.anyToFloat rather than cast, so the
                // caller's value does not need to be a boxed floating-point number already.
                natives.externGaugeIncrement($strand, ((BObject) $args[0]), TypeChecker.anyToFloat($args[1]));
                return null;
            case "$moduleInit":
                // The lifecycle entries go to $_init, and their results are passed back unchanged.
                return $_init.$moduleInit($strand);
            case "$Gauge_Gauge_init_desc":
                return natives.$Gauge_Gauge_init_desc($strand, ((BString) $args[0]));
            case "$Gauge_Gauge_init_tags":
                return natives.$Gauge_Gauge_init_tags($strand, ((BString) $args[0]),  $args[1]);
            case "externCounterReset":
                natives.externCounterReset($strand, ((BObject) $args[0]));
                return null;
            case "$moduleStart":
                return $_init.$moduleStart($strand);
            case "getMetricsReporter":
                return commons.getMetricsReporter($strand);
            case "lookupMetric":
                return natives.lookupMetric($strand, ((BString) $args[0]),  $args[1]);
            case "externCounterInit":
                natives.externCounterInit($strand, ((BObject) $args[0]));
                return null;
            // The label is matched exactly as written, and it differs from the Java method that is
            // called. A caller must pass the label itself, not the method name.
            case "$gen$&0046&0060stop&0062":
                return $_init.$gen$_0046_0060stop_0062($strand);
            case "$startRootSpan_tags":
                return natives.$startRootSpan_tags($strand, ((BString) $args[0]));
            case "isMetricsEnabled":
                return commons.isMetricsEnabled($strand);
            case "addTagToMetrics":
                return natives.addTagToMetrics($strand, ((BString) $args[0]), ((BString) $args[1]));
            case "startRootSpan":
                return natives.startRootSpan($strand, ((BString) $args[0]),  $args[1]);
            case "$Counter_$init$_desc":
                return natives.$Counter_$init$_desc($strand, ((BString) $args[0]));
            case "$Counter_$init$_tags":
                return natives.$Counter_$init$_tags($strand, ((BString) $args[0]),  $args[1]);
            case "init":
                return commons.init($strand);
            case "getTracingProvider":
                return commons.getTracingProvider($strand);
            case "getSpanContext":
                return natives.getSpanContext($strand);
            case "externGaugeGetSnapshot":
                return natives.externGaugeGetSnapshot($strand, ((BObject) $args[0]));
            case "$Gauge_Gauge_increment_amount":
                return natives.$Gauge_Gauge_increment_amount($strand);
            case "$Gauge_$init$_desc":
                return natives.$Gauge_$init$_desc($strand, ((BString) $args[0]));
            case "$Gauge_$init$_tags":
                return natives.$Gauge_$init$_tags($strand, ((BString) $args[0]),  $args[1]);
            case "$moduleExecute":
                return $_init.$moduleExecute($strand);
            case "externGaugeInit":
                natives.externGaugeInit($strand, ((BObject) $args[0]));
                return null;
            case "$gen$ballerina&0047observe&00581&00465&00461&0046&0060init&00620":
                // This is the one case that dispatches to observe$1, and it ignores $args.
                return observe$1.$gen$ballerina_0047observe_00581_00465_00461_0046_0060init_00620($strand);
            case "externGaugeSetValue":
                natives.externGaugeSetValue($strand, ((BObject) $args[0]), TypeChecker.anyToFloat($args[1]));
                return null;
            case "externCounterIncrement":
                natives.externCounterIncrement($strand, ((BObject) $args[0]), TypeChecker.anyToInt($args[1]));
                return null;
            case "externGaugeUnRegister":
                natives.externGaugeUnRegister($strand, ((BObject) $args[0]));
                return null;
            case "$gen$&0046&0060start&0062":
                return $_init.$gen$_0046_0060start_0062($strand);
            case "externGaugeDecrement":
                natives.externGaugeDecrement($strand, ((BObject) $args[0]), TypeChecker.anyToFloat($args[1]));
                return null;
            case "$lookupMetric_tags":
                return natives.$lookupMetric_tags($strand, ((BString) $args[0]));
            case "$Counter_Counter_increment_amount":
                return natives.$Counter_Counter_increment_amount($strand);
            case "externCounterGetValue":
                return natives.externCounterGetValue($strand, ((BObject) $args[0]));
            case "externGaugeGetValue":
                return natives.externGaugeGetValue($strand, ((BObject) $args[0]));
            case "finishSpan":
                // Here the only argument is at index 0 and is converted to an integer, unlike the
                // cases that take a BString first.
                return natives.finishSpan($strand, TypeChecker.anyToInt($args[0]));
            case "externInitializeModule":
                commons.externInitializeModule($strand);
                return null;
            case "$Gauge_Gauge_init_statisticConfig":
                // Only the first argument is cast. The second and third go to the target as raw
                // Objects, so any checking of their shape is left to the target.
                return natives.$Gauge_Gauge_init_statisticConfig($strand, ((BString) $args[0]),  $args[1],  $args[2]);
            case "isMetricsLogsEnabled":
                return commons.isMetricsLogsEnabled($strand);
            case "addTagToSpan":
                return natives.addTagToSpan($strand, ((BString) $args[0]), ((BString) $args[1]),  TypeChecker.anyToInt($args[2]));
            case "isObservabilityEnabled":
                return commons.isObservabilityEnabled($strand);
            case "$startSpan_tags":
                return natives.$startSpan_tags($strand, ((BString) $args[0]));
            case "isTracingEnabled":
                return commons.isTracingEnabled($strand);
            case "$gen$&0046&0060init&0062":
                return $_init.$gen$_0046_0060init_0062($strand);
            case "getAllMetrics":
                return natives.getAllMetrics($strand);
            case "$Gauge_$init$_statisticConfig":
                return natives.$Gauge_$init$_statisticConfig($strand, ((BString) $args[0]),  $args[1],  $args[2]);
            case "$Gauge_Gauge_decrement_amount":
                return natives.$Gauge_Gauge_decrement_amount($strand);
             // Any name without a case ends here. The message is built from a Java String, wrapped
             // with StringUtils.fromString and thrown as an ErrorValue, so callers receive a
             // Ballerina error that names the function. Adding a callable function means adding a
             // case both here and in $_function_types.
             default:
                 throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
        }
    }
}
