/*
 * Dispatches Ballerina method calls on a Gauge object to natives, which keeps the current value
 * and timed samples as native data. init stores the name, description, tags and statistic configs,
 * then sizes the sample store from those configs, so it must come before any other call.
 * increment, decrement and setValue change the value; getSnapshot summarizes recent samples for
 * each config.
 */
package ballerina.observe._1;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.List;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;

// The module's Gauge class: `new Gauge(name, desc, tags, statisticConfig)` creates it and calls its init.
public class $value$Gauge extends AbstractObjectValue {
    @Override
    public Object call(Strand $strand, String funcName, Object... args) {
        switch (funcName) {
            case "init":
                natives.initMetricFields(this, args);
                set(natives.STATISTIC_CONFIGS, args[3] == null ? defaultStatisticConfigs() : args[3]);
                // This reads the STATISTIC_CONFIGS field set on the line above, so the two lines
                // must stay in this order.
                natives.externGaugeInit($strand, this);
                return null;
            case "register":
                return natives.externGaugeRegister($strand, this);
            case "unregister":
                natives.externGaugeUnRegister($strand, this);
                return null;
            case "increment":
                // Only args[0] is read, converted to a Ballerina float.
                natives.externGaugeIncrement($strand, this, TypeChecker.anyToFloat(args[0]));
                return null;
            case "decrement":
                natives.externGaugeDecrement($strand, this, TypeChecker.anyToFloat(args[0]));
                return null;
            case "setValue":
                natives.externGaugeSetValue($strand, this, TypeChecker.anyToFloat(args[0]));
                return null;
            case "getValue":
                return natives.externGaugeGetValue($strand, this);
            case "getSnapshot":
                return natives.externGaugeGetSnapshot($strand, this);
            default:
                throw new ErrorValue(fromString("No such method: " + funcName));
        }
    }

    // The statistic config of a gauge that is given none: StatisticConfig[] with one config.
    private static BArray defaultStatisticConfigs() {
        BArray percentiles = new ArrayValueImpl();
        percentiles.addAll(List.of(0.33, 0.5, 0.66, 0.75, 0.95, 0.99, 0.999));
        BArray configs = new ArrayValueImpl();
        configs.add(natives.record("percentiles", percentiles, "timeWindow", 600000L, "buckets", 5L));
        return configs;
    }
}
