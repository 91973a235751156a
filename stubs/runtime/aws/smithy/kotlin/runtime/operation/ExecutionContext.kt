// Stands in for the absent runtime library: the context one operation call runs in.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
