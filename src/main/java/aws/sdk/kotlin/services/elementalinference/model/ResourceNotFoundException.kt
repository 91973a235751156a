/*
 * Defines a client-side service error that carries only a message. A DSL builder block sets the
 * message, and build passes the builder to the private constructor. The init block tags the error
 * metadata as a client error. Equality, hashing and copy all depend on the message alone.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified resource could not be found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : ElementalInferenceException(builder.message) {
    init {
        // The constructor is private and only the builder reaches it, so every instance reports a
        // Client error type regardless of how it was built.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException")
        append("(message=${this@ResourceNotFoundException.message})")
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so another exception type with the same message is never
        // equal.
        if (javaClass != other?.javaClass) return false

        other as ResourceNotFoundException
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            // When called, this replaces a null message with an empty string, so the built error
            // carries "" instead of null.
            if (message == null) message = ""
            return this
        }
    }
}
