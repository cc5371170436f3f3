/*
 * Runs the module's one-time configuration setup. $configureInit is guarded by a static flag. It
 * passes the same configMap, args, configPaths, moduleKey and runtime to the $configureInit of
 * each listed dependency module, in a fixed order. It then gets this module's
 * configurable-variable keys from $initAndPopulateConfigData and registers them under
 * $_init.$currentModule through LaunchUtils.addModuleConfigData. $initAndPopulateConfigData
 * initializes the current module through $_init before it builds any key, because every key reads
 * $_init.$currentModule.
 */
package ballerina.observe._1;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {
    private $configurationMapper() {}

    /**
     * This class sets the flag to true on the first call and never resets it, so every later call
     * to $configureInit returns at the guard. The field is public, so code outside this class can
     * also read or change it.
     */
    public static boolean $configureInitAttempted = false;

    public static void $configureInit(Map configMap, String[] args, Path[] configPaths, String moduleKey,
                                     BalRuntime rt) {
        // Runs only once; dependency modules are configured before this one.
        if ($configureInitAttempted) {
            return;
        }
        // The flag is set before any dependency call. If one of those calls leads back here, the
        // nested call returns at the guard instead of running the whole sequence again.
        $configureInitAttempted = true;
        // Dependency modules are called in this fixed sequence, and each gets the same arguments.
        // They therefore all work on the same configMap that this module's keys are added to at
        // the end.
        ballerina.lang_0046annotations._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey,
                rt);
        ballerina.jballerina_0046java._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey,
                rt);
        ballerina.lang_0046__internal._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey,
                rt);
        ballerina.lang_0046array._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046decimal._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey,
                rt);
        ballerina.lang_0046value._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046error._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046float._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046function._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey,
                rt);
        ballerina.lang_0046future._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046int._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046map._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046object._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046stream._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046regexp._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046string._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046table._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046xml._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046typedesc._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey,
                rt);
        ballerina.lang_0046boolean._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey,
                rt);
        ballerina.lang_0046query._0.$configurationMapper.$configureInit(configMap, args, configPaths, moduleKey, rt);
        ballerina.lang_0046transaction._0.$configurationMapper.$configureInit(configMap, args, configPaths,
                moduleKey, rt);

        // Building the keys also runs $_init.$currentModuleInit with the same runtime.
        VariableKey[] moduleKeys = $initAndPopulateConfigData(rt);
        // An empty key array is not registered. With the seven keys built below, the length is 7,
        // so registration goes ahead.
        if (moduleKeys.length != 0) {
            LaunchUtils.addModuleConfigData(configMap, $_init.$currentModule, moduleKeys);
        }
    }

    // Keys of this module's configurable variables.
    public static VariableKey[] $initAndPopulateConfigData(BalRuntime rt) {
        // This must run before any key is created, because each VariableKey below is built with
        // $_init.$currentModule.
        $_init.$currentModuleInit(rt);
        // Builds seven keys at indexes 0 to 6, one per configurable variable: four typed boolean
        // and three typed string (provider, metricsReporter, tracingProvider). Each key combines
        // the current module, the variable name, its predefined type, a source-location string and
        // false. To add a variable, grow this size and fill the new index, since an unfilled slot
        // stays null.
        VariableKey[] moduleKeys = new VariableKey[7];
        moduleKeys[0] = new VariableKey($_init.$currentModule, "enabled", PredefinedTypes.TYPE_BOOLEAN,
                "ballerina/observe:1.5.1(commons.bal:20)", false);
        moduleKeys[1] = new VariableKey($_init.$currentModule, "provider", PredefinedTypes.TYPE_STRING,
                "ballerina/observe:1.5.1(commons.bal:21)", false);
        moduleKeys[2] = new VariableKey($_init.$currentModule, "metricsEnabled", PredefinedTypes.TYPE_BOOLEAN,
                "ballerina/observe:1.5.1(commons.bal:22)", false);
        moduleKeys[3] = new VariableKey($_init.$currentModule, "metricsReporter", PredefinedTypes.TYPE_STRING,
                "ballerina/observe:1.5.1(commons.bal:23)", false);
        moduleKeys[4] = new VariableKey($_init.$currentModule, "tracingEnabled", PredefinedTypes.TYPE_BOOLEAN,
                "ballerina/observe:1.5.1(commons.bal:24)", false);
        moduleKeys[5] = new VariableKey($_init.$currentModule, "tracingProvider", PredefinedTypes.TYPE_STRING,
                "ballerina/observe:1.5.1(commons.bal:25)", false);
        moduleKeys[6] = new VariableKey($_init.$currentModule, "metricsLogsEnabled", PredefinedTypes.TYPE_BOOLEAN,
                "ballerina/observe:1.5.1(commons.bal:26)", false);
        // Each call builds and returns a new array, so changing one result does not affect later
        // calls.
        return moduleKeys;
    }
}
