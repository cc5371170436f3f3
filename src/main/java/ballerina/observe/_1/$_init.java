/*
 * Sets up the module's type descriptors and runs its startup sequence. $moduleExecute calls
 * $moduleInit and then, if init returned null, $moduleStart. $moduleInit runs the init body only
 * on its first call; later calls return null. The init body first loads the configurable variables
 * through observe$1 and then runs commons.init, stopping at the first non-null result. observe$1
 * looks up configuration under $currentModule, so $currentModuleInit must run before the init
 * body.
 */
package ballerina.observe._1;

import ballerina.observe._1.constants.$_module_constants;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;

public class $_init {
    private $_init() {}

    public static Module $currentModule;
    /**
     * The flag is set before the init body runs, so a second call returns null even when the first
     * one returned a result.
     */
    public static boolean $moduleInitialized = false;

    /**
     * These are the descriptors of the module's two object types and three record types;
     * $_array_type_constants and $_union_type_constants read these fields, so loading those
     * classes loads this one first.
     */
    public static final Type $type$Counter = new BObjectType("Counter", $_module_constants.$module0);
    public static final Type $type$Gauge = new BObjectType("Gauge", $_module_constants.$module0);
    public static final Type $type$StatisticConfig = new BRecordType("StatisticConfig", $_module_constants.$module0);
    public static final Type $type$Snapshot = new BRecordType("Snapshot", $_module_constants.$module0);
    public static final Type $type$Metric = new BRecordType("Metric", $_module_constants.$module0);

    public static void $currentModuleInit(BalRuntime rt) {
        $currentModule = $_module_constants.$module0;
    }

    // Runs the module's init once.
    public static Object $moduleInit(Strand $strand) {
        if ($moduleInitialized) {
            return null;
        }
        $moduleInitialized = true;
        return $gen$_0046_0060init_0062($strand);
    }

    public static Object $moduleStart(Strand $strand) {
        return $gen$_0046_0060start_0062($strand);
    }

    public static Object $moduleExecute(Strand $strand) {
        Object result = $moduleInit($strand);
        // Any non-null result from init is returned as is, and start is skipped.
        return result != null ? result : $moduleStart($strand);
    }

    // .<init>: the configurable variables, then commons.bal's init().
    public static Object $gen$_0046_0060init_0062(Strand $strand) {
        Object result = observe$1.$gen$ballerina_0047observe_00581_00465_00461_0046_0060init_00620($strand);
        // commons.init runs only when loading the variables produced no result, because its
        // enabled checks read those variables.
        return result != null ? result : commons.init($strand);
    }

    // .<start> and .<stop>: the module has no listeners.
    public static Object $gen$_0046_0060start_0062(Strand $strand) {
        return null;
    }

    public static Object $gen$_0046_0060stop_0062(Strand $strand) {
        return null;
    }
}
