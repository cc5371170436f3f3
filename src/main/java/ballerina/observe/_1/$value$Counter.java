package ballerina.observe._1;

import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;

// The module's Counter class: `new Counter(name, desc, tags)` creates it and calls its init.
public class $value$Counter extends AbstractObjectValue {
    @Override
    public Object call(Strand $strand, String funcName, Object... args) {
        switch (funcName) {
            case "init":
                set(natives.NAME, args[0]);
                set(natives.DESCRIPTION, args[1] == null ? fromString("") : args[1]);
                set(natives.METRIC_TAGS, args[2] == null ? new MapValueImpl<>() : args[2]);
                natives.externCounterInit($strand, this);
                return null;
            case "register":
                return natives.externCounterRegister($strand, this);
            case "unregister":
                natives.externCounterUnRegister($strand, this);
                return null;
            case "increment":
                natives.externCounterIncrement($strand, this, TypeChecker.anyToInt(args[0]));
                return null;
            case "reset":
                natives.externCounterReset($strand, this);
                return null;
            case "getValue":
                return natives.externCounterGetValue($strand, this);
            default:
                throw new ErrorValue(fromString("No such method: " + funcName));
        }
    }
}
