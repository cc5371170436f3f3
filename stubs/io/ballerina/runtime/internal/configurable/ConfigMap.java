// Stand-in for the Ballerina runtime's ConfigMap: the resolved values of the configurable variables, which
// a module's init reads.
package io.ballerina.runtime.internal.configurable;

import io.ballerina.runtime.api.Module;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigMap {
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    private ConfigMap() {}

    /** The name that a -C option gives the variable: org.module.variable. */
    public static String name(Module module, String variable) {
        return module.org() + "." + module.name() + "." + variable;
    }

    public static void put(VariableKey key, Object value) {
        VALUES.put(name(key.module(), key.variable()), value);
    }

    public static Object get(Module module, String variable, Object defaultValue) {
        return VALUES.getOrDefault(name(module, variable), defaultValue);
    }
}
