/*
 * Runs a supplied task and hands back whatever that task returns.
 */
package app.execution;

import java.util.function.Supplier;

/**
 * Runs a task and returns its value; handed in by the library's caller.
 */
public interface Runner {
  Object run(Supplier<?> task);
}
