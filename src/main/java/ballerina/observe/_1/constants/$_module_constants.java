/*
 * Holds one shared Module value: organization ballerina, name observe, major version 1.
 */
package ballerina.observe._1.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {
    private $_module_constants() {}

    public static final Module $module0 = new Module("ballerina", "observe", "1");
}
