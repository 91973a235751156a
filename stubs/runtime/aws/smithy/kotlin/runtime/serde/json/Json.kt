// Stands in for the absent runtime library: the JSON form of the descriptor-driven serde, with the
// tokens read and written by jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The key a field has in the JSON object. */
public data class JsonSerialName(public val name: String) : FieldTrait

/** A key of the JSON object that is passed over, as if absent. */
public data class IgnoreKey(public val key: String) : FieldTrait

private val jsonFactory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    override fun serializeString(value: String): Unit = generator.writeString(value)

    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    override fun entry(key: String, value: String): Unit = generator.writeStringField(key, value)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}

/**
 * Reads one JSON document. Nested structs and lists are read from the same parser, each starting
 * at the token the enclosing field or element has reached.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = jsonFactory.createParser(payload)

    private fun expect(token: JsonToken) {
        if (parser.currentToken() == null) parser.nextToken()
        if (parser.currentToken() != token) throw DeserializationException("Expected $token but found ${parser.currentToken()}")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return JsonElementIterator()
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return JsonEntryIterator()
    }

    override fun deserializeString(): String =
        parser.valueAsString ?: throw DeserializationException("Expected a string but found ${parser.currentToken()}")

    override fun deserializeBoolean(): Boolean = parser.booleanValue

    private inner class JsonFieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        private val ignoredKeys = descriptor.traits.filterIsInstance<IgnoreKey>().map { it.key }

        override fun findNextFieldIndex(): Int? {
            while (true) {
                val token = parser.nextToken()
                if (token == JsonToken.END_OBJECT) return null
                if (token != JsonToken.FIELD_NAME) throw DeserializationException("Expected a field name but found $token")
                val name = parser.currentName()
                // a key whose value is null counts as absent
                if (parser.nextToken() == JsonToken.VALUE_NULL || name in ignoredKeys) {
                    skipValue()
                    continue
                }
                // An unknown key gives `descriptor.fields.size` here, while the library's own JSON
                // field iterator gives `Deserializer.FieldIterator.UNKNOWN_FIELD` (-1), so code
                // that checks for that constant will not see it from this stub.
                return descriptor.fields.find { it.serialName == name }?.index ?: descriptor.fields.size
            }
        }

        override fun skipValue() {
            parser.skipChildren()
        }
    }

    private inner class JsonElementIterator : Deserializer.ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextElement(): Boolean {
            val token = parser.nextToken() ?: throw DeserializationException("Unexpected end of a list")
            return token != JsonToken.END_ARRAY
        }

        override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL
    }

    private inner class JsonEntryIterator : Deserializer.EntryIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextEntry(): Boolean {
            val token = parser.nextToken() ?: throw DeserializationException("Unexpected end of a map")
            return token != JsonToken.END_OBJECT
        }

        override fun key(): String {
            val key = parser.currentName()
            parser.nextToken()
            return key
        }

        override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL
    }
}
