// Stand-in for the Ballerina runtime's Parameter: a function parameter; a defaultable one names the
// function that computes its default.
package io.ballerina.runtime.api.types;

public record Parameter(String name, boolean isDefault, String defaultFunctionName, Type type) {
}
