/*
 * Array type descriptors over the module's record types, built from the descriptors in $_init, so
 * loading this class loads $_init first.
 */
package ballerina.observe._1.constants;

import ballerina.observe._1.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;

public class $_array_type_constants {
    private $_array_type_constants() {}

    // Metric[]
    public static final Type $arrayType0 = new BArrayType($_init.$type$Metric);
    // Snapshot[]
    public static final Type $arrayType1 = new BArrayType($_init.$type$Snapshot);
    // StatisticConfig[]
    public static final Type $arrayType2 = new BArrayType($_init.$type$StatisticConfig);
}
