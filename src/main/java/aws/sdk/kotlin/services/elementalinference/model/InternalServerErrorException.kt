/*
 * Service error whose constructor marks its error metadata as a server-side error type, unlike the
 * client-type errors. It is built only through its Builder; correctErrors turns a null message
 * into an empty string.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InternalServerErrorException private constructor(builder: Builder) : ElementalInferenceException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerErrorException = InternalServerErrorException(this)

        /**
         * Returns the same builder for chaining into build.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
