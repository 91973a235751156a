/*
 * Reads one fixture summary from a JSON object. fixtureId, name and startDate are kept as strings,
 * and sport text is converted through DataSourceSport.fromValue. Unknown members are skipped, and
 * then the Builder is corrected and built.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.DataSourceSport
import aws.sdk.kotlin.services.elementalinference.model.FixtureSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFixtureSummaryDocument(deserializer: Deserializer): FixtureSummary {
    val builder = FixtureSummary.Builder()
    val FIXTUREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fixtureId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sport"))
    // startDate is declared with a string kind, so it is stored as raw text and never parsed into
    // a date here.
    val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIXTUREID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SPORT_DESCRIPTOR)
        field(STARTDATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIXTUREID_DESCRIPTOR.index -> builder.fixtureId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The sport arrives as text and is mapped to DataSourceSport only after
                // deserializeString reads it.
                SPORT_DESCRIPTOR.index -> builder.sport = DataSourceSport.fromValue(deserializeString())
                STARTDATE_DESCRIPTOR.index -> builder.startDate = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after every member has been read and just before build(), so its adjustments see
    // the final builder state.
    builder.correctErrors()
    return builder.build()
}
