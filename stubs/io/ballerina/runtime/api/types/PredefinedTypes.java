// Stand-in for the Ballerina runtime's PredefinedTypes: the built-in types the module names.
package io.ballerina.runtime.api.types;

public final class PredefinedTypes {
    public static final Type TYPE_INT = new Type() { };
    public static final Type TYPE_FLOAT = new Type() { };
    public static final Type TYPE_BOOLEAN = new Type() { };
    public static final Type TYPE_STRING = new Type() { };
    public static final Type TYPE_NULL = new Type() { };
    public static final Type TYPE_ERROR = new Type() { };

    private PredefinedTypes() {}
}
