// Stand-in for the Ballerina runtime's Strand, the thread of execution a function runs on. It keeps the
// observer contexts of the spans started on it, the current one first, where the runtime reads them.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.observability.ObserverContext;

import java.util.ArrayDeque;
import java.util.Deque;

public class Strand {
    public final Deque<ObserverContext> observerContexts = new ArrayDeque<>();
}
