/*
 * Dispatches Ballerina method calls on a Counter object by name to static functions in natives.
 * natives keeps the count as native data on the object and manages its registry entry. init must
 * come first: it sets the name, description and tags and attaches the count that every other
 * method casts and reads.
 */
package ballerina.observe._1;

import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;

// The module's Counter class: `new Counter(name, desc, tags)` creates it and calls its init.
public class $value$Counter extends AbstractObjectValue {
    @Override
    public Object call(Strand $strand, String funcName, Object... args) {
        switch (funcName) {
            case "init":
                natives.initMetricFields(this, args);
                natives.externCounterInit($strand, this);
                return null;
            case "register":
                return natives.externCounterRegister($strand, this);
            case "unregister":
                natives.externCounterUnRegister($strand, this);
                return null;
            case "increment":
                // Only args[0] is read, and it is converted with Ballerina's int conversion before
                // it is added.
                natives.externCounterIncrement($strand, this, TypeChecker.anyToInt(args[0]));
                return null;
            case "reset":
                natives.externCounterReset($strand, this);
                return null;
            case "getValue":
                return natives.externCounterGetValue($strand, this);
            default:
                // An unknown method name is thrown as a Ballerina error value, not returned.
                throw new ErrorValue(fromString("No such method: " + funcName));
        }
    }
}
