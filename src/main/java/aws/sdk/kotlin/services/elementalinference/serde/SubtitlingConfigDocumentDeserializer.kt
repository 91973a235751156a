/*
 * Reads a subtitling config object from a deserializer positioned at it and returns a built
 * SubtitlingConfig. Only profanityFilterMode is recognized, mapped through
 * ProfanityFilterMode.fromValue, and other keys are skipped. An empty object still builds after
 * correctErrors().
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.ProfanityFilterMode
import aws.sdk.kotlin.services.elementalinference.model.SubtitlingConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubtitlingConfigDocument(deserializer: Deserializer): SubtitlingConfig {
    val builder = SubtitlingConfig.Builder()
    val PROFANITYFILTERMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("profanityFilterMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROFANITYFILTERMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PROFANITYFILTERMODE_DESCRIPTOR.index -> builder.profanityFilterMode = ProfanityFilterMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
