// Stand-in for this lang-lib module's $configurationMapper: the module has no configurable variables.
package ballerina.lang_0046xml._0;

public class $configurationMapper {
    public static void $configureInit(java.util.Map configMap, String[] args, java.nio.file.Path[] configPaths,
            String moduleKey, io.ballerina.runtime.internal.BalRuntime rt) {
    }
}
