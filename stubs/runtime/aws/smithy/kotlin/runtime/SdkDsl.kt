// Stands in for the absent runtime library: the DSL marker of the model builders.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
