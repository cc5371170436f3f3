// Stand-in for the Ballerina runtime's BalRuntime, the running program that the host hands to each module.
package io.ballerina.runtime.internal;

public class BalRuntime {
}
