// Stand-in for the Ballerina runtime's FunctionType: a function's parameters and return type.
package io.ballerina.runtime.api.types;

public interface FunctionType extends Type {
    Parameter[] parameters();

    Type returnType();
}
