/*
 * Holds the function type descriptors of this module's functions in public static fields, all
 * filled by functionTypeInit0 when the static initializer runs. Each value is a BFunctionType
 * built from a module reference (or null), a parameter array and a return type. Module, union,
 * array and object types are read from $_module_constants, $_union_type_constants,
 * $_array_type_constants and $_init, so initializing this class also initializes any of those not
 * yet initialized. A parameter marked with a default name refers to one of the zero-argument
 * function types declared further down, and that type returns the parameter's own type.
 */
package ballerina.observe._1.constants;

import ballerina.observe._1.$_init;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class $_function_type_constants {
    private $_function_type_constants() {}

    /**
     * These three fields, and the last four fields of the class, are built with a null module.
     * Every other field uses $_module_constants.$module0.
     */
    public static FunctionType $gen$_0046_0060init_0062$functionType;
    public static FunctionType $gen$_0046_0060start_0062$functionType;
    public static FunctionType $gen$_0046_0060stop_0062$functionType;
    /**
     * Types of the module's functions, from init through getTracingProvider. None takes a
     * parameter. Each returns a predefined boolean or string type, except init, which returns
     * $unionType1.
     */
    public static FunctionType init$functionType;
    public static FunctionType isObservabilityEnabled$functionType;
    public static FunctionType isMetricsEnabled$functionType;
    public static FunctionType isMetricsLogsEnabled$functionType;
    public static FunctionType getMetricsProvider$functionType;
    public static FunctionType getMetricsReporter$functionType;
    public static FunctionType isTracingEnabled$functionType;
    public static FunctionType getTracingProvider$functionType;
    /**
     * Takes no parameters and returns PredefinedTypes.TYPE_NULL rather than a union type.
     */
    public static FunctionType externInitializeModule$functionType;
    /**
     * Span, tag and metric functions. Each optional parameter is tied by name to one of the
     * zero-argument types declared from $startRootSpan_tags$functionType on.
     */
    public static FunctionType startRootSpan$functionType;
    public static FunctionType startSpan$functionType;
    public static FunctionType addTagToSpan$functionType;
    public static FunctionType addTagToMetrics$functionType;
    public static FunctionType finishSpan$functionType;
    public static FunctionType getSpanContext$functionType;
    public static FunctionType getAllMetrics$functionType;
    public static FunctionType lookupMetric$functionType;
    /**
     * Each counter type takes a value of $_init.$type$Counter as its first parameter. increment
     * also takes an int amount, and getValue returns int.
     */
    public static FunctionType externCounterInit$functionType;
    public static FunctionType externCounterRegister$functionType;
    public static FunctionType externCounterUnRegister$functionType;
    public static FunctionType externCounterIncrement$functionType;
    public static FunctionType externCounterReset$functionType;
    public static FunctionType externCounterGetValue$functionType;
    /**
     * Each gauge type takes a value of $_init.$type$Gauge as its first parameter. The increment,
     * decrement and setValue amounts are float, unlike the counter's int.
     */
    public static FunctionType externGaugeInit$functionType;
    public static FunctionType externGaugeRegister$functionType;
    public static FunctionType externGaugeUnRegister$functionType;
    public static FunctionType externGaugeIncrement$functionType;
    public static FunctionType externGaugeDecrement$functionType;
    public static FunctionType externGaugeGetValue$functionType;
    public static FunctionType externGaugeSetValue$functionType;
    public static FunctionType externGaugeGetSnapshot$functionType;
    /**
     * Types of the functions that supply default parameter values. None takes a parameter, and
     * each returns the type of the parameter it serves. For example,
     * $startSpan_parentSpanId$functionType returns int, matching startSpan's parentSpanId.
     */
    public static FunctionType $startRootSpan_tags$functionType;
    public static FunctionType $startSpan_tags$functionType;
    public static FunctionType $startSpan_parentSpanId$functionType;
    public static FunctionType $addTagToSpan_spanId$functionType;
    public static FunctionType $lookupMetric_tags$functionType;
    /**
     * Default-value types for Counter and Gauge members. The $init and init variants of desc
     * return $unionType5, tags return $unionType9, and statisticConfig returns $unionType6, so the
     * paired variants agree.
     */
    public static FunctionType $Counter_Counter_increment_amount$functionType;
    public static FunctionType $Counter_$init$_desc$functionType;
    public static FunctionType $Counter_$init$_tags$functionType;
    public static FunctionType $Counter_Counter_init_desc$functionType;
    public static FunctionType $Counter_Counter_init_tags$functionType;
    public static FunctionType $Gauge_Gauge_increment_amount$functionType;
    public static FunctionType $Gauge_Gauge_decrement_amount$functionType;
    public static FunctionType $Gauge_$init$_desc$functionType;
    public static FunctionType $Gauge_$init$_tags$functionType;
    public static FunctionType $Gauge_$init$_statisticConfig$functionType;
    public static FunctionType $Gauge_Gauge_init_desc$functionType;
    public static FunctionType $Gauge_Gauge_init_tags$functionType;
    public static FunctionType $Gauge_Gauge_init_statisticConfig$functionType;
    public static FunctionType $gen$ballerina_0047observe_00581_00465_00461_0046_0060init_00620$functionType;
    /**
     * Lifecycle types with no parameters, a null module and a $unionType1 return.
     */
    public static FunctionType $moduleInit$functionType;
    public static FunctionType $moduleStart$functionType;
    public static FunctionType $moduleExecute$functionType;

    static {
        // Runs once, during class initialization. Every field stays null until this call assigns
        // it.
        functionTypeInit0();
    }

    /**
     * Assigns every field in declaration order. No assignment reads another field of this class,
     * so the order here does not matter as long as the referenced constant classes can supply
     * their values. The method is package-private, so calling it again from the same package would
     * replace every field with new instances.
     */
    static void functionTypeInit0() {
        // new Parameter[0] here and new Parameter[]{} further down both give an empty array, so
        // these types take no arguments. The only difference from init$functionType below is the
        // module argument: null here versus $_module_constants.$module0.
        $_function_type_constants.$gen$_0046_0060init_0062$functionType = new BFunctionType(null,
                new Parameter[0], null, $_union_type_constants.$unionType1, 32L, "");
        $_function_type_constants.$gen$_0046_0060start_0062$functionType = new BFunctionType(null,
                new Parameter[0], null, $_union_type_constants.$unionType1, 32L, "");
        $_function_type_constants.$gen$_0046_0060stop_0062$functionType = new BFunctionType(null,
                new Parameter[0], null, $_union_type_constants.$unionType1, 32L, "");
        $_function_type_constants.init$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[0], null, $_union_type_constants.$unionType1, 32L, "");
        // The predicate types differ only in name: each takes no arguments and returns
        // TYPE_BOOLEAN. The provider and reporter getters differ from them only by returning
        // TYPE_STRING.
        $_function_type_constants.isObservabilityEnabled$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[0], null,
                        PredefinedTypes.TYPE_BOOLEAN, 32L, "");
        $_function_type_constants.isMetricsEnabled$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "");
        $_function_type_constants.isMetricsLogsEnabled$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "");
        $_function_type_constants.getMetricsProvider$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[0], null,
                PredefinedTypes.TYPE_STRING, 32L, "");
        $_function_type_constants.getMetricsReporter$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32L, "");
        $_function_type_constants.isTracingEnabled$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[0], null,
                        PredefinedTypes.TYPE_BOOLEAN, 32L, "");
        $_function_type_constants.getTracingProvider$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32L, "");
        // Declares no parameters and returns TYPE_NULL, the same return type used by several
        // counter and gauge externs below.
        $_function_type_constants.externInitializeModule$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[0], null,
                        PredefinedTypes.TYPE_NULL, 32L, "");
        // The second Parameter argument is true only for the parameter that carries a
        // default-function name as its third argument. For example, tags is marked true with
        // "$startRootSpan_tags", and $startRootSpan_tags$functionType, built further down, takes
        // no parameters and returns $unionType9, which is also the type of tags. spanName is
        // marked false and has a null name. The return type is TYPE_INT.
        $_function_type_constants.startRootSpan$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("spanName", false, null, PredefinedTypes.TYPE_STRING),
                        new Parameter("tags", true, "$startRootSpan_tags",
                                $_union_type_constants.$unionType9)}, null, PredefinedTypes.TYPE_INT, 32L, "");
                // Takes three parameters, and only spanName lacks a default. parentSpanId defaults
                // through "$startSpan_parentSpanId", whose type returns TYPE_INT like the
                // parameter itself. The return type is $unionType0, not the int of startRootSpan.
                $_function_type_constants.startSpan$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("spanName", false, null, PredefinedTypes.TYPE_STRING),
                        new Parameter("tags", true, "$startSpan_tags",
                                $_union_type_constants.$unionType9), new Parameter("parentSpanId", true,
                                "$startSpan_parentSpanId", PredefinedTypes.TYPE_INT)},
                null, $_union_type_constants.$unionType0, 32L, "");
                // tagKey and tagValue are required. Only spanId is defaulted, through
                // "$addTagToSpan_spanId", whose type below returns TYPE_INT to match it.
                $_function_type_constants.addTagToSpan$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("tagKey", false, null, PredefinedTypes.TYPE_STRING),
                        new Parameter("tagValue", false, null, PredefinedTypes.TYPE_STRING),
                        new Parameter("spanId", true, "$addTagToSpan_spanId",
                                PredefinedTypes.TYPE_INT)}, null, $_union_type_constants.$unionType1, 32L, "");
                // Like addTagToSpan, but without a span parameter: both string parameters are
                // required, and the return type is $unionType1.
                $_function_type_constants.addTagToMetrics$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("tagKey", false, null, PredefinedTypes.TYPE_STRING),
                        new Parameter("tagValue", false, null, PredefinedTypes.TYPE_STRING)}, null,
                $_union_type_constants.$unionType1, 32L, "");
                // spanId is required here, unlike in addTagToSpan, so no default-value type is
                // referenced.
                $_function_type_constants.finishSpan$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("spanId", false, null, PredefinedTypes.TYPE_INT)}, null,
                $_union_type_constants.$unionType1, 32L, "");
                // The return type is a map constrained to string, built inline with a new BMapType
                // instead of being read from a shared constant. Each run of this method therefore
                // creates a separate map type instance.
                $_function_type_constants.getSpanContext$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{}, null, new BMapType(PredefinedTypes.TYPE_STRING, false), 32L, "");
                // The return type comes from $_array_type_constants.$arrayType0, and the empty
                // parameter list means the function takes no arguments.
                $_function_type_constants.getAllMetrics$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        $_array_type_constants.$arrayType0, 32L, "");
                // name is required and tags defaults through "$lookupMetric_tags". The return type
                // is $unionType2.
                $_function_type_constants.lookupMetric$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("name", false, null, PredefinedTypes.TYPE_STRING),
                        new Parameter("tags", true, "$lookupMetric_tags",
                                $_union_type_constants.$unionType9)}, null, $_union_type_constants.$unionType2,
                32L, "");
                // The object type is read from $_init.$type$Counter, so $_init is initialized by
                // the time this line runs.
                $_function_type_constants.externCounterInit$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("counter", false, null,
                        $_init.$type$Counter)}, null, PredefinedTypes.TYPE_NULL, 32L, "");
                // register is the only counter type returning $unionType1. init, unregister,
                // increment and reset return TYPE_NULL.
                $_function_type_constants.externCounterRegister$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("counter", false, null,
                        $_init.$type$Counter)}, null, $_union_type_constants.$unionType1, 32L, "");
                $_function_type_constants.externCounterUnRegister$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{new Parameter("counter", false, null,
                        $_init.$type$Counter)}, null, PredefinedTypes.TYPE_NULL, 32L, "");
                // Counter amounts are TYPE_INT, matching
                // $Counter_Counter_increment_amount$functionType below, which also returns
                // TYPE_INT.
                $_function_type_constants.externCounterIncrement$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("counter", false, null,
                        $_init.$type$Counter), new Parameter("amount", false, null,
                        PredefinedTypes.TYPE_INT)}, null, PredefinedTypes.TYPE_NULL, 32L, "");
                $_function_type_constants.externCounterReset$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{new Parameter("counter", false, null,
                        $_init.$type$Counter)}, null, PredefinedTypes.TYPE_NULL, 32L, "");
                $_function_type_constants.externCounterGetValue$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{new Parameter("counter", false, null,
                        $_init.$type$Counter)}, null, PredefinedTypes.TYPE_INT, 32L, "");
                // Gauge types take $_init.$type$Gauge where the counter types take
                // $_init.$type$Counter. Otherwise init, register and unregister mirror their
                // counter counterparts.
                $_function_type_constants.externGaugeInit$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("gauge", false, null,
                        $_init.$type$Gauge)}, null, PredefinedTypes.TYPE_NULL, 32L, "");
                $_function_type_constants.externGaugeRegister$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("gauge", false, null,
                        $_init.$type$Gauge)}, null, $_union_type_constants.$unionType1, 32L, "");
                $_function_type_constants.externGaugeUnRegister$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{new Parameter("gauge", false, null,
                        $_init.$type$Gauge)}, null, PredefinedTypes.TYPE_NULL, 32L, "");
                // Amounts here are TYPE_FLOAT, matching the float returned by
                // $Gauge_Gauge_increment_amount$functionType and
                // $Gauge_Gauge_decrement_amount$functionType.
                $_function_type_constants.externGaugeIncrement$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("gauge", false, null,
                        $_init.$type$Gauge), new Parameter("amount", false, null,
                        PredefinedTypes.TYPE_FLOAT)}, null, PredefinedTypes.TYPE_NULL, 32L, "");
                $_function_type_constants.externGaugeDecrement$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("gauge", false, null,
                        $_init.$type$Gauge), new Parameter("amount", false, null,
                        PredefinedTypes.TYPE_FLOAT)}, null, PredefinedTypes.TYPE_NULL, 32L, "");
                // Returns TYPE_FLOAT, where the counter's getValue returns TYPE_INT.
                $_function_type_constants.externGaugeGetValue$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("gauge", false, null,
                        $_init.$type$Gauge)}, null, PredefinedTypes.TYPE_FLOAT, 32L, "");
                $_function_type_constants.externGaugeSetValue$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("gauge", false, null,
                        $_init.$type$Gauge), new Parameter("amount", false, null,
                        PredefinedTypes.TYPE_FLOAT)}, null, PredefinedTypes.TYPE_NULL, 32L, "");
                // The snapshot type returns $unionType4 and takes only the gauge.
                $_function_type_constants.externGaugeGetSnapshot$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{new Parameter("gauge", false, null,
                        $_init.$type$Gauge)}, null, $_union_type_constants.$unionType4, 32L, "");
                // Default-value types for tags parameters, here and for startSpan, lookupMetric
                // and the Counter and Gauge members, all return $unionType9. This matches the tags
                // parameter type declared in the public function types above.
                $_function_type_constants.$startRootSpan_tags$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        $_union_type_constants.$unionType9, 32L, "");
                $_function_type_constants.$startSpan_tags$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{}, null, $_union_type_constants.$unionType9, 32L, "");
                // Both span-id default types return TYPE_INT, the type of the parameters that name
                // them.
                $_function_type_constants.$startSpan_parentSpanId$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        PredefinedTypes.TYPE_INT, 32L, "");
                $_function_type_constants.$addTagToSpan_spanId$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "");
                $_function_type_constants.$lookupMetric_tags$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        $_union_type_constants.$unionType9, 32L, "");
                // This int return matches the int amount of externCounterIncrement$functionType.
                $_function_type_constants.$Counter_Counter_increment_amount$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        PredefinedTypes.TYPE_INT, 32L, "");
                // The $init and init variants for desc share $unionType5, and the tags variants
                // share $unionType9, so both constructor paths use the same parameter types.
                $_function_type_constants.$Counter_$init$_desc$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{}, null, $_union_type_constants.$unionType5, 32L, "");
                $_function_type_constants.$Counter_$init$_tags$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{}, null, $_union_type_constants.$unionType9, 32L, "");
                $_function_type_constants.$Counter_Counter_init_desc$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        $_union_type_constants.$unionType5, 32L, "");
                $_function_type_constants.$Counter_Counter_init_tags$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        $_union_type_constants.$unionType9, 32L, "");
                $_function_type_constants.$Gauge_Gauge_increment_amount$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        PredefinedTypes.TYPE_FLOAT, 32L, "");
                $_function_type_constants.$Gauge_Gauge_decrement_amount$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        PredefinedTypes.TYPE_FLOAT, 32L, "");
                $_function_type_constants.$Gauge_$init$_desc$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{}, null, $_union_type_constants.$unionType5, 32L, "");
                $_function_type_constants.$Gauge_$init$_tags$functionType = new BFunctionType($_module_constants.$module0,
                new Parameter[]{}, null, $_union_type_constants.$unionType9, 32L, "");
                // statisticConfig defaults exist only for Gauge, and both variants return
                // $unionType6.
                $_function_type_constants.$Gauge_$init$_statisticConfig$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        $_union_type_constants.$unionType6, 32L, "");
                $_function_type_constants.$Gauge_Gauge_init_desc$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        $_union_type_constants.$unionType5, 32L, "");
                $_function_type_constants.$Gauge_Gauge_init_tags$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        $_union_type_constants.$unionType9, 32L, "");
                $_function_type_constants.$Gauge_Gauge_init_statisticConfig$functionType = new
                BFunctionType($_module_constants.$module0, new Parameter[]{}, null,
                        $_union_type_constants.$unionType6, 32L, "");
                // Like the three types built first, this and the remaining lifecycle types use a
                // null module, take no parameters and return $unionType1.
                $_function_type_constants.$gen$ballerina_0047observe_00581_00465_00461_0046_0060init_00620$functionType =
                new BFunctionType(null, new Parameter[]{}, null, $_union_type_constants.$unionType1, 32L, "");
                $_function_type_constants.$moduleInit$functionType = new BFunctionType(null, new Parameter[]{}, null,
                $_union_type_constants.$unionType1, 32L, "");
                $_function_type_constants.$moduleStart$functionType = new BFunctionType(null, new Parameter[]{}, null,
                $_union_type_constants.$unionType1, 32L, "");
                $_function_type_constants.$moduleExecute$functionType = new BFunctionType(null, new Parameter[]{}, null,
                $_union_type_constants.$unionType1, 32L, "");
    }
}
