// Stand-in for the Ballerina runtime's LaunchUtils: collects each module's configurable variables, and the
// host's step that resolves -C<org>.<module>.<name>=<value> options for them (no Config.toml).
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.configurable.ConfigMap;
import io.ballerina.runtime.internal.configurable.VariableKey;

import java.util.Map;

public final class LaunchUtils {
    private LaunchUtils() {}

    public static void addModuleConfigData(Map<Module, VariableKey[]> configMap, Module module, VariableKey[] keys) {
        configMap.put(module, keys);
    }

    /**
     * Only boolean variables are converted; every other type gets the raw string, and a required
     * variable with no option raises no error, unlike the runtime, which checks both.
     */
    public static void initConfigurableVariables(Map<Module, VariableKey[]> configMap, String[] args) {
        for (VariableKey[] keys : configMap.values()) {
            for (VariableKey key : keys) {
                String option = "-C" + ConfigMap.name(key.module(), key.variable()) + "=";
                for (String arg : args) {
                    if (arg.startsWith(option)) {
                        String value = arg.substring(option.length());
                        ConfigMap.put(key, key.type() == PredefinedTypes.TYPE_BOOLEAN ? (Object) Boolean.valueOf(value)
                                : StringUtils.fromString(value));
                    }
                }
            }
        }
    }
}
