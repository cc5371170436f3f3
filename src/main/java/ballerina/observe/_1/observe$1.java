/*
 * Loads the module's configurable variables into the static fields of commons by reading the
 * runtime's ConfigMap under the current module. $_init runs this as the first step of module init,
 * before commons.init reads the fields.
 */
package ballerina.observe._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.configurable.ConfigMap;
import io.ballerina.runtime.internal.scheduling.Strand;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;

public class observe$1 {
    private observe$1() {}

    // .<init>0: the configurable variables of commons.bal, each its default where no value is given.
    public static Object $gen$ballerina_0047observe_00581_00465_00461_0046_0060init_00620(Strand $strand) {
        // $_init.$currentModule must already be set, and each value is cast to the field's Java
        // type, Boolean or BString.
        commons.enabled = (Boolean) ConfigMap.get($_init.$currentModule, "enabled", false);
        commons.provider = (BString) ConfigMap.get($_init.$currentModule, "provider", fromString(""));
        commons.metricsEnabled = (Boolean) ConfigMap.get($_init.$currentModule, "metricsEnabled", false);
        commons.metricsReporter = (BString) ConfigMap.get($_init.$currentModule, "metricsReporter", fromString(""));
        commons.tracingEnabled = (Boolean) ConfigMap.get($_init.$currentModule, "tracingEnabled", false);
        commons.tracingProvider = (BString) ConfigMap.get($_init.$currentModule, "tracingProvider", fromString(""));
        commons.metricsLogsEnabled = (Boolean) ConfigMap.get($_init.$currentModule, "metricsLogsEnabled", false);
        return null;
    }
}
