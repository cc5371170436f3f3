// Stand-in for the Ballerina runtime's BObjectType: a module's object type, by name.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public record BObjectType(String name, Module pkg) implements Type {
}
