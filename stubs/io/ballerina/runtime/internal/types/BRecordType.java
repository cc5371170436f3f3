// Stand-in for the Ballerina runtime's BRecordType: a module's record type, by name.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public record BRecordType(String name, Module pkg) implements Type {
}
