/*
 * Union type descriptors for the module's optional and error-returning values. They combine the
 * runtime's predefined types, the object types in $_init and the arrays in $_array_type_constants,
 * so loading this class loads both of those first.
 */
package ballerina.observe._1.constants;

import ballerina.observe._1.$_init;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class $_union_type_constants {
    private $_union_type_constants() {}

    // int|error
    public static final Type $unionType0 = new BUnionType(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_ERROR);
    // error?
    public static final Type $unionType1 = new BUnionType(PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL);
    // Counter|Gauge?
    public static final Type $unionType2 = new BUnionType($_init.$type$Counter, $_init.$type$Gauge,
            PredefinedTypes.TYPE_NULL);
    // Snapshot[]?
    public static final Type $unionType4 = new BUnionType($_array_type_constants.$arrayType1,
            PredefinedTypes.TYPE_NULL);
    // string?
    public static final Type $unionType5 = new BUnionType(PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_NULL);
    // StatisticConfig[]?
    public static final Type $unionType6 = new BUnionType($_array_type_constants.$arrayType2,
            PredefinedTypes.TYPE_NULL);
    // map<string>?
    public static final Type $unionType9 = new BUnionType(new BMapType(PredefinedTypes.TYPE_STRING, false),
            PredefinedTypes.TYPE_NULL);
}
