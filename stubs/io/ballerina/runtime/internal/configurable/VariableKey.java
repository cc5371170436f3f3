// Stand-in for the Ballerina runtime's VariableKey: a module's configurable variable, its type and where
// it is declared.
package io.ballerina.runtime.internal.configurable;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public record VariableKey(Module module, String variable, Type type, String location, boolean isRequired) {
}
