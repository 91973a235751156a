/*
 * Common base of this service's errors; the one-argument constructor passes a null cause.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.ServiceException

public open class ElementalInferenceException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    public constructor(message: String?) : this(message, null)
}
